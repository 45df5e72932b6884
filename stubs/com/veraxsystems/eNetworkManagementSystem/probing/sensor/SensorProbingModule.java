package com.veraxsystems.eNetworkManagementSystem.probing.sensor;

import java.util.Map;

import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.exception.TimeoutException;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;

/**
 * Stand-in for the host's sensor interface: the host probes a sensor on a schedule.
 */
public interface SensorProbingModule {
	CredentialType getCredentialType();

	Float probe(DeviceDTO device, Long managedObjectId, Map<String, Object> params, Integer timeout,
			boolean discoveryLaunch, boolean acquireSingleSample) throws TimeoutException;

	Map<String, Object> getParams(Long managedObjectId, Map<String, Object> queryContext);

	/**
	 * Returns "" for an accepted value, otherwise what was refused.
	 */
	String validateParam(String paramName, Object paramValue);
}
