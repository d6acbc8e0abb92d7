/*
 * Declares the Java side of a native Hyper-V library: apart from throwHyperVException, every
 * method is static and native, so the class keeps no state and all work is done in native code.
 * Most methods take a long hw_handle of the same type that OpenHypervHandle returns and
 * CloseHypervHandle takes, while OpenHypervMountHandle and CloseHypervMountHandle bracket a second
 * long used by MountVHDEx and UnmountVHDEx. Several methods take a List or a data object next to
 * their scalar arguments; Java passes these as references, so native code can read or fill them in
 * place. Nothing in the class loads a library, so one has to be loaded before the first native
 * call or the JVM throws UnsatisfiedLinkError.
 */
package com.ca.ha.webservice.jni;

import com.ca.arcflash.webservice.data.HyperVDestinationInfo;
import com.ca.arcflash.webservice.data.cloud.FlashCloudDisk;

import java.util.List;
import java.util.Map;

public class HyperVJNI {
	/**
	 * GetVmState returns an int; these constants name the state values 0, 2 and 3 so callers can
	 * test against VM_STATE_RUNNING or VM_STATE_TURNED_OFF rather than bare numbers.
	 */
	public static final int VM_STATE_UNKNOWN = 0;

	public static final int VM_STATE_RUNNING = 2;

	public static final int VM_STATE_TURNED_OFF = 3;

	public static final String SCSI_CONTROLLER = "SCSI Controller";

	/**
	 * Controller and position limits come in pairs: 4 SCSI controllers by 64 positions gives 4 ×
	 * 64 = 256 SCSI slots, and 2 IDE controllers by 2 positions gives 2 × 2 = 4 IDE slots.
	 */
	public static final int SCSI_CONTROLLER_MAX = 4;

	public static final int SCSI_POSITION_MAX = 64;

	public static final int IDE_CONTROLLER_MAX = 2;

	public static final int IDE_POSITION_MAX = 2;

	/**
	 * MergeHyperVSnapshots takes its merge mode as an int, and these three constants are the
	 * values 1, 2 and 3 named for the oldest, a specified and multiple snapshots.
	 */
	public static final int HYPERV_JNI_MERGE_OLDEST_SNAPSHOT = 1;

	public static final int HYPERV_JNI_MERGE_SPECIFIED_SNAPSHOT = 2;

	public static final int HYPERV_JNI_MERGE_MULTIPLE_SNAPSHOTS = 3;
	
	/**
	 * The only method here with a Java body: it wraps the message and code in a HyperVException
	 * and throws it, so it never returns normally, and being public and static it can be reached
	 * through JNI as well as from Java.
	 */
	public static void throwHyperVException(String message, int code)
	throws HyperVException
	{
		throw new HyperVException(message,code);
	}	

	/**
	 * Returns the long that the hw_handle parameters take; it is a bare number, so garbage
	 * collection does nothing to release it, and CloseHypervHandle is the matching call.
	 */
	public native static long OpenHypervHandle(String hostname,
			String userName, String password) throws HyperVException;

	public native static void CloseHypervHandle(long hw_handle)
			throws HyperVException;

	public native static String CreateVM(long hw_handle, String vmName,
			String vmNotes, int vmMemSize) throws HyperVException;

	public native static void RenameVM(long hw_handle, String vmName,
			String newVmName) throws HyperVException;

	public native static void DestroyVM(long hw_handle, String pre_vmName)
			throws HyperVException;

	public native static int PowerOnVM(long hw_handle, String vmName)
			throws HyperVException;

	public native static int ShutdownVM(long hw_handle, String vmName)
			throws HyperVException;

	public native static void SetVMMemorySize(long hw_handle, String vmName,
			int memSize) throws HyperVException;

	public native static void SetVMLogicalProcessorNum(long hw_handle,
			String vmName, int cpuNum) throws HyperVException;

	public native static void ModifyAttachedIdeHardDisk(long hw_handle,
			String vmName, String vhdPath, boolean dynamic, int ideNum,
			int port) throws HyperVException;

	public native static void ModifyAttachedScsiHardDisk(long hw_handle,
			String vmName, String vhdPath, boolean dynamic, String scsiCtrl,
			int controllerNo) throws HyperVException;

	public native static void AttachDVDDiskToVMIde(long hw_handle,
			String vmName, String isoPath, int ideNumber, int port,
			boolean forward) throws HyperVException;

	public native static void AttachDVDDiskToVMSCSI(long hw_handle,
			String indexValues, String scsivalues, String vhdPath, int port,
			boolean forward) throws HyperVException;

	public native static String TakeVmSnapshot(long hw_handle, String vmName,
			String vmSnapshotName, String vmSnapshotNotes)
			throws HyperVException;

	public native static String MountVHD(long hw_handle, String vhdPath,
			long offSet) throws HyperVException;

	public native static void UnmountVHD(long hw_handle, String mountpoint)
			throws HyperVException;

	/**
	 * Opens a second kind of handle with the same arguments as OpenHypervHandle; both are plain
	 * longs, so the compiler cannot stop a mount handle from being passed where an hw_handle is
	 * expected, or the reverse, and each has to go back to its own Close call.
	 */
	public native static long OpenHypervMountHandle(String hostname,
			String userName, String password) throws HyperVException;

	public native static long MountVHDEx(long hw_handle,
			HyperVMountParam mountParameters) throws HyperVException;

	public native static void UnmountVHDEx(long hw_handle)
			throws HyperVException;

	public native static void CloseHypervMountHandle(long hw_handle)
			throws HyperVException;

	/**
	 * This group and several later host methods take paths or settings and no handle, so they need
	 * nothing from OpenHypervHandle.
	 */
	public native static void InjectIDEDriver(String szIDEPath)
			throws HyperVException;

	public native static void InjectBCDFile(String swzPath, String swzPramPath)
			throws HyperVException;

	public native static void EnableVirtualPlatformServices(String szRootPath,
			int nId, boolean bRunning) throws HyperVException;

	public native static void ChangeProductionHostName(String szRootPath,
			String szHostName) throws HyperVException;

	public native static void PrepareD2DForFailover(String szRootPath,
			String swzSoucePath, String swzPramas, String swzEventSrc)
			throws HyperVException;

	/**
	 * Declares no exception, unlike its neighbours, so the compiler does not make callers handle
	 * HyperVException; the drive letters pass as ints.
	 */
	public native static void AdjustVirtualCDDriveLetter(
			String wszRegFilePolicy, int dwDriveLetterDest,
			int dwDriveLetterSrc);

	public native static void SetD2DSrvStart(String swzSoucePath,
			String swzProductId) throws HyperVException;

	public native static void DisableShutDownEventTracker(String szRootPath)
			throws HyperVException;

	public native static String AddPrivateNetwork(long hw_handle,
			String vmName) throws HyperVException;

	public native static String AddInternalNetwork(long hw_handle,
			String vmName) throws HyperVException;

	public native static String AddExternalNetwork(long hw_handle,
			String vmName, String adapterid) throws HyperVException;

	public native static void AddLegacyNetworkAdapterToVm(long hw_handle,
			String vmName, String path, String mac, String productType)
			throws HyperVException;

	public native static void AddNetworkAdapterToVm(long hw_handle,
			String vmName, String switchName, String mac, String productType)
			throws HyperVException;

	public native static void EnableHostDHCP(String productCode)
			throws HyperVException;

	public native static int InstallIntegrationService(boolean x64,
			boolean dynamic) throws HyperVException;

	/**
	 * Differs from DestroyVM above only in letter case, which Java treats as a different name:
	 * DestroyVM takes a VM name, while this one takes a String named vm_MAC_Address.
	 */
	public native static void DestroyVm(long hw_handle, String vm_MAC_Address)
			throws HyperVException;

	public native static void SetVmBootOrder(long hw_handle, String vmName)
			throws HyperVException;

	public native static void SetVmStartupAction(long hw_handle, String vmName,
			int flag) throws HyperVException;

	public native static void ChangeVmFriendlyName(long hw_handle, String OldVm,
			String NewVm) throws HyperVException;

	public native static void AttachIdeHardDiskToVm(long hw_handle,
			String vhdpath, String vmName, int fixtype, int controller)
			throws HyperVException;

	public native static void DeleteVmLastSnapshot(long hw_handle, String vmName)
			throws HyperVException;

	public native static void DeleteVmSnapshot(long hw_handle, String snapshot,
			String vmName) throws HyperVException;

	public native static void DeleteVmSnapshotAsync(long hw_handle,
			String snapId, String vmName) throws HyperVException;

	public native static int BeginDeleteSnapshot(String macaddr,
			String hostName, String userName, String password)
			throws HyperVException;

	public native static void EndDeleteSnapshot(long hw_handle, boolean processId)
			throws HyperVException;

	public native static String RevertToLastVmSnapshot(long hw_handle,
			String vmName) throws HyperVException;

	public native static void RevertToVmSnapshot(long hw_handle,
			String snapshotId, String vmName) throws HyperVException;

	public native static void CreateChildVHD(long hw_handle,
			String new_ChildVHD, String parentVHD) throws HyperVException;

	public native static void CreateIsoImage(String szindex, String szTxtPath,
			String szIsoPath) throws HyperVException;

	public native static void EnableHostStatic(String gateway,
			List<String> gateways, List<String> dns) throws HyperVException;

	public native static void EnableHostDNS(String productCode)
			throws HyperVException;

	public native static void SetHostDNSDomain(String secondaryDns,
			String tertiaryDns) throws HyperVException;

	public native static void SetHostDNSServerSearchOrder(
			String procuctServerDetail, List<String> vDomain)
			throws HyperVException;

	public native static void SetHostDNSSuffixSearchOrder(
			String procuctServerDetail, List<String> vDomain)
			throws HyperVException;

	public native static void SetHostDynamicDNSRegistration(String domainName,
			boolean failOver, boolean defaultgateway) throws HyperVException;

	public native static void SetHostGateways(String ipAddr,
			List<String> subNetMasks, List<Integer> gatewayMetrices)
			throws HyperVException;

	public native static void SetHostWINSServer(String primaryWINS,
			String pc_Guid, String secondaryWINS) throws HyperVException;

	public native static long GetSystemDiskSignature() throws HyperVException;

	/**
	 * Results from the Map-returning methods are built by native code, and Map.get returns null
	 * for a key that is absent, so callers check before use.
	 */
	public native static Map<String, String> GetFreePhysicalNetworkAdapter(
			long hw_handle) throws HyperVException;

	public native static Map<String, String> GetVmSnapshots(long hw_handle,
			String vmName) throws HyperVException;

	public native static Map<String, String> GetHostAdapterList()
			throws HyperVException;

	public native static Map<String, String> GetVmList(long hw_handle)
			throws HyperVException;

	public native static String GetVmNotes(long hw_handle, String vmName)
			throws HyperVException;

	public native static String SetVmNotes(long hw_handle, String vmName,
			String note) throws HyperVException;

	public native static int GetVmState(long hw_handle, String vmName)
			throws HyperVException;

	public native static Map<String, String> GetVirutalNetworkList(
			long hw_handle) throws HyperVException;

	/**
	 * Here and in several later methods a List is passed beside a numeric result; the list is a
	 * reference, so native code can add entries that the caller sees after the call, and an
	 * unmodifiable list would reject additions with UnsupportedOperationException, so pass a
	 * mutable one such as ArrayList.
	 */
	public native static long GetAttachedDiskImage(long hw_handle,
			String vmName, List<String> disk) throws HyperVException;

	public native static int GetSnapshotVhds(long hw_handle, String szVmName,
			String szSnapshotId, List<String> sVhdPath) throws HyperVException;

	public native static long ListScsiControls(long hw_handle, String vmName,
			List<String> controllerList) throws HyperVException;

	public native static long AddScsiControl(long hw_handle, String vmName,
			String szImageType) throws HyperVException;

	public native static boolean isDifferencingDisk(String imagePath)
			throws HyperVException;

	public native static int modifyParentAbsolutePath(String imagePath,
			String parentPath) throws HyperVException;

	public native static String getParentAbsolutePath(String imagePath)
			throws HyperVException;

	/**
	 * startTransServer and startTransCloudServer each have their own stop method that takes no
	 * arguments, so a stop call names no port.
	 */
	public native static void startTransServer(int port) throws HyperVException;

	public native static void stopTransServer() throws HyperVException;

	/* get the max number of CPU Sockets for Hyper-V VM */
	public native static int GetMaxCPUSForHypervVm(long hw_handle)
			throws HyperVException;

	/* get the max RAM for Hyper-V VM */
	public native static long GetMaxRAMForHypervVm(long hw_handle)
			throws HyperVException;

	/* remove all disks attached to the VM */
	public native static long DetachAllDisks(long hw_handle,
			 String vmName) throws HyperVException;

	/* remove disk from port */
	public native static long DetachIdeDisk(long hw_handle,
			String vmInstanceId,int controller, int port) throws HyperVException;
	
	/* merge specified or all snapshots */
	public native static long MergeHyperVSnapshots(long hw_handle,
			String snapshotId, int mergetype, List<String> snapshotIdList)
			throws HyperVException;
	
	/**
	 * GetLastSnapshot, GetLastErrorMessage, MountVHDGetWinSysBootVol, getHyperVDestInfo and
	 * CleanUselessVirtualDisk have no throws clause, so the compiler does not require callers to
	 * handle HyperVException for them.
	 */
	public native static String GetLastSnapshot(long hw_handle,
			String vmInstanceId);

	public native static String GetLastErrorMessage();

	public native static long MountVHDGetWinSysBootVol(long hw_handle,
			String mountpoint, List<String> info1, List<String> info2);
	
	/* get the VHD dir of the specific snapshot */
	public native static String getVHDDirForSpecificSnapshot(long hw_handle,
			String snapshotId, String vmName) throws HyperVException;
	
	//remove all the networks from VM
	public native static int RemoveAllVMNetworks ( long hw_handle, String szVmName) 
	throws HyperVException;
	 
	/**
	 * Returns void, so anything it reports has to come back through retStr or the
	 * HyperVDestinationInfo object passed in.
	 */
	public native static void getHyperVDestInfo(List<String> retStr, HyperVDestinationInfo ret);
	
	//check the version of hypervm tool
	public native static long checkHyperVVMToolVersion(long hw_handle, String vmName) throws HyperVException;
	
	//Get VM IPAddresses
	public native static long getHyperVIPAddresses(long hw_handle, String vmName, List<String> pRetIPAddressList)throws HyperVException;
	
	//Whether the VM is in "In Storage Operational Status"
	public native static boolean IsVmInStorageOperationalStatus( long hw_handle, String vmName ) throws HyperVException;
	
	//get the hyperv system info
	public native static long GetHyperVSystemInfo(long hw_handle, JHyperVSystemInfo pRetInfo) throws HyperVException;
	
	public native static void startTransCloudServer(int port) throws HyperVException;

	public native static void stopTransCloudServer() throws HyperVException;
	
	public native static int CheckDiskSignatureConflict(List<String> diskSignatureList) 
			throws HyperVException;
	
	/**
	 * Takes a FlashCloudDisk object and returns an int; the object is a reference, so native code
	 * can set fields on it that the caller reads afterward.
	 */
	public native static int getDiskPathforCloudDisk(FlashCloudDisk cloudDiskInfo) 
			throws HyperVException;
	
	public native static void CleanUselessVirtualDisk(List<String> diskPathList, String szVmName);
	
	/**
	 * Its handle parameter is named handle, not hw_handle, but has the same long type as the
	 * others.
	 */
	public native static int SetTPMIfNeeded(long handle, String vmName) throws HyperVException;
}
