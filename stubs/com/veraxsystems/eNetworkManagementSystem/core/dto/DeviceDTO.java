package com.veraxsystems.eNetworkManagementSystem.core.dto;

/**
 * Stand-in for the host's DeviceDTO; the plug-in names the type only.
 */
public class DeviceDTO {
}
