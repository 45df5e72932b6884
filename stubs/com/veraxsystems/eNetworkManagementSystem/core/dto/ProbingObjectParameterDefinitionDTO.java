package com.veraxsystems.eNetworkManagementSystem.core.dto;

import java.util.List;

/**
 * Stand-in for the host's description of one sensor parameter.
 */
public class ProbingObjectParameterDefinitionDTO {
	public List<ProbingObjectParameterAdditionalPropertyDTO> additionalProperties;
	private String name;
	private String type;
	private String defaultValue;
	private boolean required;

	public ProbingObjectParameterDefinitionDTO(String name, String type, String defaultValue, boolean required) {
		this.name = name;
		this.type = type;
		this.defaultValue = defaultValue;
		this.required = required;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public boolean isRequired() {
		return required;
	}
}
