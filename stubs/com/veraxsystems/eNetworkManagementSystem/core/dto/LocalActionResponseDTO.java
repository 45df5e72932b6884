package com.veraxsystems.eNetworkManagementSystem.core.dto;

/**
 * Stand-in for the host's LocalActionResponseDTO; the plug-in names the type only.
 */
public class LocalActionResponseDTO {
}
