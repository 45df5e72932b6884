package com.veraxsystems.eNetworkManagementSystem.enums;

/**
 * Stand-in for the host's kinds of sensor credentials.
 */
public enum CredentialType {
	NO_CREDENTIAL
}
