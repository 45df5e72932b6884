package com.veraxsystems.eNetworkManagementSystem.core.dto;

/**
 * Stand-in for the host's CounterTemplateDTO; the plug-in names the type only.
 */
public class CounterTemplateDTO {
}
