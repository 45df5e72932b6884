package com.veraxsystems.eNetworkManagementSystem.enums;

/**
 * Stand-in for the host's sensor categories.
 */
public enum SensorCategoryEnum {
	MODULE_SPECIFIC_SENSORS("moduleSpecificSensors");

	private final String token;

	private SensorCategoryEnum(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
