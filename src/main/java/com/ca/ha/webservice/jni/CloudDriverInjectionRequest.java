/*
 * Carries the disk, volume, path and platform settings that CloudJNI.DoCloudDriverInjection
 * receives as its only argument. It is a plain mutable holder: each field has a getter that
 * returns it and a setter that stores the given value as is, with no checks, so a null passed to a
 * setter replaces the field's default. Nothing here reads or combines the fields.
 */
package com.ca.ha.webservice.jni;

public class CloudDriverInjectionRequest {
	/**
	 * String fields start as empty strings rather than null, so callers that never set them read
	 * "" back; bootVolumeId and systemVolumeId are the exceptions.
	 */
	private String systemVolumeDiskSignature = "";

	private String systemVolumeGuid = "";

	/**
	 * Partition offsets are longs starting at 0, so an unset offset reads the same as a real
	 * offset of 0.
	 */
	private long systemVolumePartitionOffset = 0;

	private String bootVolumeDiskSignature = "";

	private String bootVolumeDriveLetter = "";

	private String bootVolumeWindowsSystemRootFolder = "";

	private String bootVolumeGuid = "";

	private String bootVolumeWindowsSystemRootFolderGuidPath = "";

	private long bootVolumePartitionOffset = 0;

	/**
	 * Unlike most String fields this one has no initializer and starts as null, as does
	 * systemVolumeId.
	 */
	private String bootVolumeId;

	private String systemVolumeId;

	private String enginePath = "";

	private String driverPath = "";

	/**
	 * The only non-zero numeric default: a fresh request reports virtual type 3 until
	 * setVirtualType changes it.
	 */
	private int virtualType = 3;

	private String vmHelperScript = "";
	
	private String drzPath = "";

	private boolean isUEFI = false;

	private boolean hasDynamic = false;

	private boolean isX86 = false;

	private String osVersion = "";

	/**
	 * No initializer, so it starts at 0; a disk index of 0 and an unset index read the same.
	 */
	private long systemVolumeDiskIndex;

	private int productType = 0;
	
	/**
	 * A second pair of boot and system volume ID strings beside bootVolumeId and systemVolumeId;
	 * these default to "" where those default to null, and the two pairs are stored and returned
	 * independently.
	 */
	private String strbootVolumeId = "";
	
	private String strSystemVolumeId = "";

	public String getSystemVolumeDiskSignature() {
		return systemVolumeDiskSignature;
	}

	public void setSystemVolumeDiskSignature(String systemVolumeDiskSignature) {
		this.systemVolumeDiskSignature = systemVolumeDiskSignature;
	}

	public String getBootVolumeDiskSignature() {
		return bootVolumeDiskSignature;
	}

	public void setBootVolumeDiskSignature(String bootVolumeDiskSignature) {
		this.bootVolumeDiskSignature = bootVolumeDiskSignature;
	}

	public String getBootVolumeDriveLetter() {
		return bootVolumeDriveLetter;
	}

	public void setBootVolumeDriveLetter(String bootVolumeDriveLetter) {
		this.bootVolumeDriveLetter = bootVolumeDriveLetter;
	}

	public String getBootVolumeWindowsSystemRootFolder() {
		return bootVolumeWindowsSystemRootFolder;
	}

	public void setBootVolumeWindowsSystemRootFolder(
			String bootVolumeWindowsSystemRootFolder) {
		this.bootVolumeWindowsSystemRootFolder = bootVolumeWindowsSystemRootFolder;
	}

	/**
	 * The getter shares the field's name isUEFI and the setter is setUEFI, so JavaBeans
	 * introspection sees a boolean property named UEFI.
	 */
	public boolean isUEFI() {
		return isUEFI;
	}

	public void setUEFI(boolean isUEFI) {
		this.isUEFI = isUEFI;
	}

	/**
	 * hasDynamic starts with neither is nor get, so JavaBeans introspection treats hasDynamic as
	 * write-only through setHasDynamic.
	 */
	public boolean hasDynamic() {
		return hasDynamic;
	}

	public void setHasDynamic(boolean hasDynamic) {
		this.hasDynamic = hasDynamic;
	}

	public String getVmHelperScript() {
		return vmHelperScript;
	}

	public void setVmHelperScript(String vmHelperScript) {
		this.vmHelperScript = vmHelperScript;
	}
	
	public String getDrzPath() {
		return drzPath;
	}

	public void setDrzPath(String drzPath) {
		this.drzPath = drzPath;
	}

	public int getVirtualType() {
		return virtualType;
	}

	public void setVirtualType(int virtualType) {
		this.virtualType = virtualType;
	}

	public String getBootVolumeGuid() {
		return bootVolumeGuid;
	}

	public void setBootVolumeGuid(String bootVolumeGuid) {
		this.bootVolumeGuid = bootVolumeGuid;
	}

	public String getSystemVolumeGuid() {
		return systemVolumeGuid;
	}

	public void setSystemVolumeGuid(String systemVolumeGuid) {
		this.systemVolumeGuid = systemVolumeGuid;
	}

	public String getBootVolumeWindowsSystemRootFolderGuidPath() {
		return bootVolumeWindowsSystemRootFolderGuidPath;
	}

	public void setBootVolumeWindowsSystemRootFolderGuidPath(
			String bootVolumeWindowsSystemRootFolderGuidPath) {
		this.bootVolumeWindowsSystemRootFolderGuidPath = bootVolumeWindowsSystemRootFolderGuidPath;
	}

	public boolean isX86() {
		return isX86;
	}

	public void setX86(boolean isX86) {
		this.isX86 = isX86;
	}

	public String getEnginePath() {
		return enginePath;
	}

	public void setEnginePath(String enginePath) {
		this.enginePath = enginePath;
	}

	public String getDriverPath() {
		return driverPath;
	}

	public void setDriverPath(String driverPath) {
		this.driverPath = driverPath;
	}

	public String getBootVolumeId() {
		return bootVolumeId;
	}

	public void setBootVolumeId(String bootVolumeId) {
		this.bootVolumeId = bootVolumeId;
	}

	public String getSystemVolumeId() {
		return systemVolumeId;
	}

	public void setSystemVolumeId(String systemVolumeId) {
		this.systemVolumeId = systemVolumeId;
	}

	public long getSystemVolumePartitionOffset() {
		return systemVolumePartitionOffset;
	}

	public void setSystemVolumePartitionOffset(long systemVolumePartitionOffset) {
		this.systemVolumePartitionOffset = systemVolumePartitionOffset;
	}

	public long getBootVolumePartitionOffset() {
		return bootVolumePartitionOffset;
	}

	public void setBootVolumePartitionOffset(long bootVolumePartitionOffset) {
		this.bootVolumePartitionOffset = bootVolumePartitionOffset;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public long getSystemVolumeDiskIndex() {
		return systemVolumeDiskIndex;
	}

	public void setSystemVolumeDiskIndex(long systemVolumeDiskIndex) {
		this.systemVolumeDiskIndex = systemVolumeDiskIndex;
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public String getStrbootVolumeId() {
		return strbootVolumeId;
	}

	public void setStrbootVolumeId(String strbootVolumeId) {
		this.strbootVolumeId = strbootVolumeId;
	}

	public String getStrSystemVolumeId() {
		return strSystemVolumeId;
	}

	public void setStrSystemVolumeId(String strSystemVolumeId) {
		this.strSystemVolumeId = strSystemVolumeId;
	}
}
