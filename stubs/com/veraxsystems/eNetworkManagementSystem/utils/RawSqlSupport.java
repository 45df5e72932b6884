package com.veraxsystems.eNetworkManagementSystem.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the host's annotation naming the databases whose SQL dialect a plug-in writes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RawSqlSupport {
	boolean MySQL() default false;

	boolean Oracle() default false;
}
