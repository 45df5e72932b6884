package com.veraxsystems.eNetworkManagementSystem.module;

import java.util.Collection;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;

/**
 * Stand-in for the host's properties view of a plug-in's managed object.
 */
public interface IPluginApplication {
	@Deprecated
	Collection<Object> loadManagedObjectPropertiesData(ManagedObjectDTO managedObject);

	/**
	 * The refresh of the properties view.
	 */
	@Deprecated
	Collection<Object> loadManagedObjectPropertiesData(ManagedObjectDTO managedObject, Object param);
}
