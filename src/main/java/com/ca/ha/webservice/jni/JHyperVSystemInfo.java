package com.ca.ha.webservice.jni;

/**
 * Filled by HyperVJNI.GetHyperVSystemInfo.
 */
public class JHyperVSystemInfo
{
}
