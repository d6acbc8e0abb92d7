package com.ca.arcflash.webservice.data;

/**
 * Filled by HyperVJNI.getHyperVDestInfo.
 */
public class HyperVDestinationInfo
{
}
