package com.veraxsystems.eNetworkManagementSystem.module;

import java.util.Collection;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;

/**
 * Stand-in for the host's interface of a plug-in that offers counter templates.
 */
public interface CounterTemplateProvider {
	Collection<CounterTemplateDTO> getCommonCounterTemplatesV2();

	Collection<CounterTemplateDTO> getDeviceCounterTemplatesV2();
}
