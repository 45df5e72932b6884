package com.veraxsystems.eNetworkManagementSystem.module;

/**
 * Stand-in for the host's plug-in base class: the host constructs the plug-in, which registers its
 * sensors in sensorManager and reaches the host through the core reference.
 */
public abstract class Plugin {
	protected SensorManager sensorManager = new SensorManager();
	private String pluginName;
	private ICoreModule coreReference;

	public Plugin() {
	}

	public Plugin(String name, String description, String pluginSwf, String localeSwf, String icon,
			String smallIcon, ICoreModule coreReference) {
		this.pluginName = name;
		this.coreReference = coreReference;
	}

	public String getPluginName() {
		return pluginName;
	}

	public ICoreModule getCoreReference() {
		return coreReference;
	}

	public SensorManager getSensorManager() {
		return sensorManager;
	}

	public abstract String getDeviceClass();

	public abstract String getDeviceType();

	public abstract String getJarFile();

	public abstract void initializeSensors();

	public abstract void initializeCounters();

	public abstract void initializeSchema();
}
