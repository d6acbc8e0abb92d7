/*
 * Declares one native call that takes a driver-injection request and returns a long.
 */
package com.ca.ha.webservice.jni;

public class CloudJNI {
	public static native long DoCloudDriverInjection(
			CloudDriverInjectionRequest request);
}
