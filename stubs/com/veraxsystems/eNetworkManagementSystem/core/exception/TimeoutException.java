package com.veraxsystems.eNetworkManagementSystem.core.exception;

/**
 * Stand-in for the host's exception for a probe that did not answer in time.
 */
public class TimeoutException extends Exception {
	private static final long serialVersionUID = 1L;

	public TimeoutException(String message, Throwable cause) {
		super(message, cause);
	}
}
