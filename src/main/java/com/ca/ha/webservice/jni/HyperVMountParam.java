/*
 * Holds the disks for one mount call; the list starts empty, and the setter stores the given list
 * itself rather than a copy.
 */
package com.ca.ha.webservice.jni;

import java.util.ArrayList;
import java.util.List;

/**
 * The disks that one MountVHDEx call mounts.
 */
public class HyperVMountParam
{
	List<HyperVMountDisk> mountDisks = new ArrayList<HyperVMountDisk>();

	public void setMountDisks(List<HyperVMountDisk> mountDisks)
	{
		this.mountDisks = mountDisks;
	}

	public List<HyperVMountDisk> getMountDisks()
	{
		return mountDisks;
	}
}
