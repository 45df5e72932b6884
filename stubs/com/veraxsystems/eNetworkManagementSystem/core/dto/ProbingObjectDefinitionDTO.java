package com.veraxsystems.eNetworkManagementSystem.core.dto;

import java.util.Collection;

import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;

/**
 * Stand-in for the host's description of a sensor and its parameters.
 */
public class ProbingObjectDefinitionDTO {
	private CredentialType credentialType;
	private String name;
	private String type;
	private Collection<ProbingObjectParameterDefinitionDTO> parameters;

	public void setCredentialType(CredentialType credentialType) {
		this.credentialType = credentialType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Collection<ProbingObjectParameterDefinitionDTO> getParameters() {
		return parameters;
	}

	public void setParameters(Collection<ProbingObjectParameterDefinitionDTO> parameters) {
		this.parameters = parameters;
	}
}
