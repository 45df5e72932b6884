package com.veraxsystems.eNetworkManagementSystem.core.dto;

/**
 * Stand-in for the host's named extra property of a sensor parameter, such as its maximum.
 */
public class ProbingObjectParameterAdditionalPropertyDTO {
	private String name;
	private Object value;

	public ProbingObjectParameterAdditionalPropertyDTO(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
