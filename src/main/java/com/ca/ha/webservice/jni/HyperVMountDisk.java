/*
 * Holds one disk for a mount request: its file path, parent file path, two partition offsets and
 * boot and system flags, each read and written through plain accessors.
 */
package com.ca.ha.webservice.jni;

public class HyperVMountDisk
{
	/**
	 * Fields are package-private, so other classes in this package can set them directly without
	 * the setters.
	 */
	String diskFilePath;

	String diskParentFilePath;

	/**
	 * Both offsets start at 0 and the paths at null until set.
	 */
	long rootVolumePartitionOffset = 0;

	long sysVolumePartitionOffset = 0;

	boolean boot = false;

    public boolean isBoot() {
		return boot;
	}

	public void setBoot(boolean boot) {
		this.boot = boot;
	}

	boolean system = false;

	public boolean isSystem() {
		return system;
	}

	public void setSystem(boolean system) {
		this.system = system;
	}

	public void setDiskFilePath(String diskFilePath)
	{
		this.diskFilePath = diskFilePath;
	}

	public String getDiskFilePath()
	{
		return diskFilePath;
	}

	public void setDiskParentFilePath(String diskParentFilePath)
	{
		this.diskParentFilePath = diskParentFilePath;
	}

	public String getDiskParentFilePath()
	{
		return diskParentFilePath;
	}

	public void setRootVolumePartitionOffset(long rootVolumePartitionOffset)
	{
		this.rootVolumePartitionOffset = rootVolumePartitionOffset;
	}

	public long getRootVolumePartitionOffset()
	{
		return rootVolumePartitionOffset;
	}

	public void setSysVolumePartitionOffset(long sysVolumePartitionOffset)
	{
		this.sysVolumePartitionOffset = sysVolumePartitionOffset;
	}

	public long getSysVolumePartitionOffset()
	{
		return sysVolumePartitionOffset;
	}
}
