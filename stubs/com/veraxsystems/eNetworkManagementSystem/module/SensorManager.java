package com.veraxsystems.eNetworkManagementSystem.module;

import java.util.HashMap;
import java.util.Map;

import com.veraxsystems.eNetworkManagementSystem.probing.sensor.SensorProbingModule;

/**
 * Stand-in for the host's sensor registry: sensors by name, per category.
 */
public class SensorManager {
	private Map<String, Map<String, SensorProbingModule>> sensors = new HashMap<String, Map<String, SensorProbingModule>>();

	public void add(String category, SensorProbingModule sensor, String name) {
		if (!sensors.containsKey(category)) {
			sensors.put(category, new HashMap<String, SensorProbingModule>());
		}
		sensors.get(category).put(name, sensor);
	}

	public Map<String, SensorProbingModule> getSensors(String category) {
		return sensors.get(category);
	}
}
