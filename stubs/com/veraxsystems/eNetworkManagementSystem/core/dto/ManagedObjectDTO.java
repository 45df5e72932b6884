package com.veraxsystems.eNetworkManagementSystem.core.dto;

/**
 * Stand-in for the host's managed object; the plug-in reads its id.
 */
public class ManagedObjectDTO {
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
