package com.ca.arcflash.webservice.data.cloud;

/**
 * Passed to HyperVJNI.getDiskPathforCloudDisk.
 */
public class FlashCloudDisk
{
}
