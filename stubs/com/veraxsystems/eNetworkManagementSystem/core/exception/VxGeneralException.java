package com.veraxsystems.eNetworkManagementSystem.core.exception;

/**
 * Stand-in for the host's unchecked exception for a failed probe.
 */
public class VxGeneralException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public VxGeneralException(String message, Throwable cause) {
		super(message, cause);
	}
}
