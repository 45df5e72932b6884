package com.veraxsystems.eNetworkManagementSystem.module;

/**
 * Stand-in for the host's interface of a part that the host hands its core.
 */
public interface CoreReferenceRequired {
	void setCoreReference(ICoreModule coreReference);

	ICoreModule getCoreReference();
}
