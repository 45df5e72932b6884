package com.veraxsystems.eNetworkManagementSystem.module;

import java.util.Collection;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;

/**
 * Stand-in for the host's interface of a plug-in that tests its connection settings.
 */
public interface PluginConnectionTestProvider {
	String testConnection(Collection<ManagedObjectSpecificDataDTO> pluginParameters);
}
