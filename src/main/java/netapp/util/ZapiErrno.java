package netapp.util;

/*
netapp::util::ZapiErrno
This class contains definitions of the error values used by ZAPI. These
values may be used to identify the reason for non-successful ZAPI responses.
netapp::util::ZapiErrno : EAPIERROR
Error in Zapi
Description : there was an error while executing the ZAPI.
netapp::util::ZapiErrno : EAPIPRIVILEDGE
Not authorized
Description : the ZAPI failed due to a problem with privilege.
netapp::util::ZapiErrno : EAPIEXCEPTION
Exception in ZAPI
Description : there was an exception while executing the ZAPI.
netapp::util::ZapiErrno : EAPINOTFOUND
Element not found
Description : there was an element in the response may not be found.
netapp::util::ZapiErrno : EAPIMISSINGARGUMENT
Missing argument element in ZAPI
Description : there was an element in the response may not be found.
netapp::util::ZapiErrno : EAPINOTIMPLEMENTED
Not implemented
Description : there was an element in the response may not be found.
netapp::util::ZapiErrno : EAPILICENSE
License requirement not met
Description : the ZAPI failed due to a license requirement.
netapp::util::ZapiErrno : EAPIINDEXTOOLARGE
Index too large
Description : the ZAPI failed due to a index is large.
netapp::util::ZapiErrno : EAPITRANSMISSION
Transmission error for ZAPI
Description : the ZAPI failed due to transmission error.
netapp::util::ZapiErrno : EALREADYSTARTED
Already started
Description : the operation might have failed because it had already
started
netapp::util::ZapiErrno : EOPNOTSUPPORTED
Operation not supported
Description : the operation might have failed because it was not
supported.
netapp::util::ZapiErrno : ENOTSTARTED
Service or product not started
Description : the operation might have failed because it was not
started.
netapp::util::ZapiErrno : ESERVICENOTSTOPPED
Service not stopped
Description : the operation might have failed because it was not
stopped.
netapp::util::ZapiErrno : EQUOTAPARSEERROR
Disk quota parse error
Description : a quota entry could not be parsed.
netapp::util::ZapiErrno : EQUOTAINVALID
Disk quota invalid
Description : a quota entry was invalid.
netapp::util::ZapiErrno : EQUOTAEXISTS
Quota already there
Description : there was already a quota for the resource you were
trying to create library.
netapp::util::ZapiErrno : EQUOTADOESNOTEXIST
Quota does not exist
Description : there was not a quota for the resource you were trying
to modify or delete library.
netapp::util::ZapiErrno : EQUOTADIRECTIVE
Disk quota directive error
Description : a directive would results in an invalid quota entry.
netapp::util::ZapiErrno : EVOLUMEOFFLINE
Volume is offline
Description : the volume was not available.
netapp::util::ZapiErrno : EVOLUMEREADONLY
Volume is read-only
Description : the volume was read-only.
netapp::util::ZapiErrno : EVOLUMEDOESNOTEXIST
Volume does not exist
Description : the volume does not exist. The volume name may not be
correct.
netapp::util::ZapiErrno : EVOLUMENAMEINVALID
Volume name is invalid
Description : the parsing of the volume name or volume extension
failed. The volume name may not be valid. If the recovery_time fails,
ensure that the format of the date matches the current locale of the
FAS system.
netapp::util::ZapiErrno : EVOLUMELANGUAGEINVALID
Also displayed as Volume request limit exceeded, but does not relate
to a volume request limit.
netapp::util::ZapiErrno : EVOLUMELANGUAGEINVALID
Volume language type is invalid
Description : the volume language was not of the correct format.
netapp::util::ZapiErrno : EVOLUMEDISKSIZEINVALID
Volume disk size is invalid
Description : the size of a disk is incorrect.
netapp::util::ZapiErrno : EVOLUMERGSIZEINVALID
Volume RAID group size is invalid
Description : the RAID group size is incorrect.
netapp::util::ZapiErrno : EQUOTAPARSEERROR
Disk quota parse error
Description : a quota entry could not be parsed.
netapp::util::ZapiErrno : EQUOTAINVALID
Disk quota invalid
Description : a quota entry was invalid.
netapp::util::ZapiErrno : EQUOTAEXISTS
Quota already there
Description : there was already a quota for the resource you were
trying to create library.
netapp::util::ZapiErrno : EQUOTADOESNOTEXIST
Quota does not exist
Description : there was not a quota for the resource you were trying
to modify or delete library.
netapp::util::ZapiErrno : EVOLUMEDISKSIZEINVALID
Volume disk size is invalid
Description : the size of a disk is incorrect.
netapp::util::ZapiErrno : EVOLUMEDISKDUP
Volume disk should not be repeated
Description : a particular disk is duplicated in a list of disks to be
added
to a volume.
netapp::util::ZapiErrno : EVOLUMERGINVALID
Volume RAID group is invalid
Description : the RAID group is incorrect.
netapp::util::ZapiErrno : EQUOTADIRECTIVE
Disk quota directive error
Description : a directive would results in an invalid quota entry.
netapp::util::ZapiErrno : EVOLUMEMOUNTING
Volume is being mounted
Description : the mount process was not complete.
netapp::util::ZapiErrno : EVOLUMEINUSE
Volume is in use by quota
Description : you tried to do a non-quota operation on the volume.
netapp::util::ZapiErrno : EVOLUMENOTONLINE
Volume is not online
Description : the volume is not online.
netapp::util::ZapiErrno : EVOLUMEBUSY
Volume is busy
Description : the volume is busy.
netapp::util::ZapiErrno : EVOLUMECIFSTERMINATE
Volume is being used by CIFS
Description : you tried to perform an operation on the volume when the
volume was in use by CIFS.
netapp::util::ZapiErrno : EVOLUMECREATING
Volume is being created
Description : you tried to perform an operation on the volume when the
volume is being created.
netapp::util::ZapiErrno : ESNAPMIRROROFF
No current SnapMirror update
Description : While messing with the /etc/snapmirror.conf file (for
example, adding a destination), the file also contained a comment or
whitespace.
netapp::util::ZapiErrno : ESNAPMIRRORPARSERERROR
SnapMirror parsing error
Description : the system could not parse the /etc/snapmirror.conf file.
netapp::util::ZapiErrno : ESNAPMIRRORERROR
No quotas on this volume
Description : the snapmirror.conf file may not be correct.
netapp::util::ZapiErrno : ESETSPCRESERROR
Must have enough free space for mirror
Description : you tried to use a space reservation set, which was
invalid.
netapp::util::ZapiErrno : EINTERNALERROR
System is out of memory
Description : the particular configuration request failed due to system
memory..
netapp::util::ZapiErrno : EINVALIDINPUTERROR
Invalid input parameter
Description : there was an error in the input parameter for an
argument.
netapp::util::ZapiErrno : EISCSISECINVALIDINPUTERROR
Invalid input parameter
Description : there was an error in the input parameter for an
argument.
netapp::util::ZapiErrno : EISCSISECPROCESSINGERROR
iSCSI is not in the correct state.
Description : there was an error encountered while processing the
request.
netapp::util::ZapiErrno : EISCSISECINITNOTFOUNDERROR
iSCSI is not in the correct state.
Description : iSCSI initiator not found.
netapp::util::ZapiErrno : EFILENOTFOUND
Unable to find the file on the system
Description : the file cannot be found on the system.
netapp::util::ZapiErrno : ESVCDISABLED
SVC Disabled
Description : SVC is disabled.
netapp::util::ZapiErrno : ESVCNOTAVAIL
SVC Not Available
Description : SVC is not available.
netapp::util::ZapiErrno : ECIFSSHARINGVIOLATION
CIFS sharing violation
Description : SVC experienced a CIFS sharing violation.
netapp::util::ZapiErrno : ESANOWNNOTENABLED
SAnOwnNotEnabled
Description : Secure Administration is not enabled.
netapp::util::ZapiErrno : ESHAREACCESSDENIED
SHareAccessDenied
Description : access to share is denied.
netapp::util::ZapiErrno : ESHAREEXISTS
SHareExists
Description : share already exists.
netapp::util::ZapiErrno : ESHARETOOMANY
SHareTooMany
Description : there are too many shares.
netapp::util::ZapiErrno : EINVALIDHOST
Invalid host specified
Description : the name of the host is invalid.
netapp::util::ZapiErrno : EINVALIDOWNERID
Invalid owner ID
Description : the owner ID is invalid.
netapp::util::ZapiErrno : EINVALIDOWNER
Invalid owner specified
Description : the owner of the file or directory is invalid.
netapp::util::ZapiErrno : EINVALIDPASSWORD
Invalid password specified
Description : the password is invalid.
netapp::util::ZapiErrno : EEXPORTSINCOMPATIBLE
Export policies are incompatible
Description : policies specified for the NFS export are incompatible.
netapp::util::ZapiErrno : EINODENUMBERTOOSMALL
Inode number to small for volume.
Description : the new inumber argument specifies an unavailable value.
netapp::util::ZapiErrno : EINODENUMBERTOOLARGE
Inode number to large for volume.
Description : the new inumber argument exceeds the number of inodes
available on the volume.
netapp::util::ZapiErrno : EINVALIDINODE
Inode number not valid.
Description : the inode number used by this function is not valid.
netapp::util::ZapiErrno : EINELIGIBLEINODE
Inode number not eligible for replacement.
Description : only user files and user directories can have new inode
numbers.
netapp::util::ZapiErrno : EPARENTINFONOTLOADED
The parent inode has not been loaded.
Description : the parent inode has not been loaded.
netapp::util::ZapiErrno : EI2PNOTENABLED
i2p is not enabled.
Description : i2p is not enabled.
netapp::util::ZapiErrno : ENOTDISKOWNER
Disk must be owned by this filer.
Description : the specified disk does not belong to this filer.
netapp::util::ZapiErrno : EDISKNOTFOUND
Disk cannot be found.
Description : the specified disk does not exist.
netapp::util::ZapiErrno : ESNAPSHOTNOTALLOWED
Snapshot not allowed.
Description : an operation failed because snapshot copies are not
allowed on the volume.
netapp::util::ZapiErrno : ESNAPSHOTDOESNOTEXIST
Snapshot copy does not exist.
Description : the specified persistent snapshot does not exist.
netapp::util::ZapiErrno : EAPIPRIVILEGE
Not Authorized
Description : the ZAPI failed due to a problem with privilege.
netapp::util::ZapiErrno : EDISKINRAIDZEROVOL
The disk is already in use.
Description : the disk is currently assigned to a raid group.
netapp::util::ZapiErrno : EDISKISSPARE
The disk is already a spare.
Description : the disk is already a spare.
netapp::util::ZapiErrno : EVOLUMEPLEXINVALID
Bad Plex Invalid Volume specification
Description : you tried to do a plex operation using a volume that was
invalid.
netapp::util::ZapiErrno : ESWAPINPROGRESS
The swapping is in progress so the command cannot be completed.
Description : before you can the execute this command, command the
swapping needs to be completed.
netapp::util::ZapiErrno : ENOTDISKOWNER
Disk must be owned by this filer.
Description : the specified disk does not belong to this filer.
netapp::util::ZapiErrno : ENOADAPTERPARTNER
This filer does not have a cluster partner.
Description : this filer does not have a cluster partner.
netapp::util::ZapiErrno : ENOTCLUSTERED
This operation is not valid on this unclustered node.
Description : this operation is not clustered.
netapp::util::ZapiErrno : ECLUSTERED
This operation is disabled because we are clustered.
Description : This operation is disabled because we are clustered
netapp::util::ZapiErrno : ENOVIRTUALADAPTERS
this node is clustered but has no virtual adapters
Description: this node is clustered but has no virtual adapters
netapp::util::ZapiErrno : EADAPTERNOTFOUND
No VI adapter of the given id is found on the local node
Description: no VI adapter of the given id is found on the local node
netapp::util::ZapiErrno : EADAPTERPARTNER
send remote command to a partner adapter successfully
Description: send remote command to a partner adapter successfully
netapp::util::ZapiErrno : EADAPTERINVALIDTYPE
vi-adapter-id is not type interconnect
Description: the specified vi-adapter-id is not an interconnect adapter
netapp::util::ZapiErrno : ECMSINVALIDREQUEST
Invalid request
Description : there was an error in the CMS request for an argument.
netapp::util::ZapiErrno : ECMSNOTENABLED
CMS not enabled
Description : The storage controller is not enabled for CMS
netapp::util::ZapiErrno : ECMSPROCESSINGERROR
CMS processing error
Description : There was an error has occured while processing a CMS
request. Errors from this class have the actual CMS error encoded
below it.
netapp::util::ZapiErrno : EIPSPACENOTFOUND
The ipspace was not found
Description : The ipspace was not found
netapp::util::ZapiErrno : EQTREEEXISTS
Qtree already exists
Description: The qtree already exists in the volume
netapp::util::ZapiErrno : EQTREENOTOWNER
Qtree not owned by current vfiler
Description : The qtree specified does not belong to the current
vfiler.
netapp::util::ZapiErrno : EQTREEMAX
System already has maximum number of allowed qtrees
Description : The existing number of qtrees is at the system limt.
netapp::util::ZapiErrno : EVFILEROPNOTALLOWED
Operation now allowed on a vfiler.
Description : Operation now allowed on a vfiler.
netapp::util::ZapiErrno : EVFILERNOTFOUND
A vfiler with the given name or ID was not found.
Description : A vfiler with the given name or ID was not found.
netapp::util::ZapiErrno : EVFILEROPNOTCOMPLETED
Operation on a vfiler must be completed.
Description : Operation on a vfiler must be completed.
netapp::util::ZapiErrno : ESNAPMIRRORPARSERERROR
SnapMirror parsing error
Description : the system could not parse the /etc/snapmirror.conf
file.
netapp::util::ZapiErrno : EAPINOTFOUND
Element not found
Description : there was an element in the response may not be found.
netapp::util::ZapiErrno : ESNAPSHOTTOOMANY
Too many snapshots in the same volume
Description : there are too many in the snapshot.
netapp::util::ZapiErrno : ENOTCLUSTERED
The operation failed because we are not clustered
Description : The operation failed because we are not clustered
netapp::util::ZapiErrno : ECLUSTERED
The operation failed because we are clustered
Description : The operation failed because we are clustered
netapp::util::ZapiErrno : EREALLOCATE_EXISTS
System has another realloc in progress
Description: You have a realloc process that's running, running a realloc would not fix things
netapp::util::ZapiErrno : EREALLOCATE_BADPATH
The volume specified is not a simple aggregate or striped aggregate,
so cannot do a realloc
Description: The volume specified is not a simple aggregate or striped aggregate
netapp::util::ZapiErrno : EREALLOCATE_NOMEM
System is out of memory for realloc
Description: System is out of memory for realloc
netapp::util::ZapiErrno : EREALLOCATE_NOSCAN
Cleanly shutdown system before running reallocate
Description: Cleanly shutdown system before running reallocate
netapp::util::ZapiErrno : EREALLOCATE_BADVOL
Unable to reallocate that volume
Description: Unable to reallocate that volume
netapp::util::ZapiErrno : EREALLOCATE_READONLY
Volume specified is read only for this operation
Description: Volume specified is read only for this operation
netapp::util::ZapiErrno : EREALLOCATE_BADSCHED
Reallocate schedule parameter invalid
Description: Reallocate schedule parameter invalid
netapp::util::ZapiErrno : EREALLOCATE_OFF
Reallocate not enabled (reallocate on has not been run; or reallocate
off has been run)
Description: Reallocate not enabled (reallocate on has not been run; or reallocate off has been run)
netapp::util::ZapiErrno : EREALLOCATE_SNAPSHOT
There is one or more snapshot in progress
Description: There is one or more snapshot in progress
netapp::util::ZapiErrno : ENOTDISKOWNER
Disk must be owned by this filer.
Description: the specified disk does not belong to this filer.
netapp::util::ZapiErrno : EDISKISSPARE
The disk is already a spare.
Description: the disk is already a spare.
netapp::util::ZapiErrno : EDISKNOTSPARE
Disk is not a spare.
Description: Disk is not a spare.
netapp::util::ZapiErrno : EDISKTOOSMALL
Disk is too small.
Description: Disk is too small.
netapp::util::ZapiErrno : ERAIDGROUPDEGRADED
Raid group is degraded.
Description: Raid group is degraded.
netapp::util::ZapiErrno : EVDISK_ERROR_CANT_CREATE_INITGROUP_FILE
Can't create initgroups file
Description: Can't create initgroups file
netapp::util::ZapiErrno : EVDISK_ERROR_CANT_WRITE_INITGROUP_FILE
Can't write initgroups file
Description: Can't write initgroups file
netapp::util::ZapiErrno : EVDISK_ERROR_CANT_RENAME_INITGROUP_FILE
Can't rename initgroups file
Description: Can't rename initgroups file
netapp::util::ZapiErrno : EVDISK_ERROR_NOT_IN_SAME_QTREE
Can't move a file of out a qtree with no size left
Description: Can't move a file of out a qtree with no size left
netapp::util::ZapiErrno : EVDISK_ERROR_CANT_CREATE_VFILER_SHADOW_INITGROUP_FILE
Can't create vfiler initgroups file
Description: Can't create vfiler initgroups file
netapp::util::ZapiErrno : EVDISK_ERROR_CANT_WRITE_VFILER_SHADOW_INITGROUP_FILE
Can't write vfiler initgroups file
Description: Can't write vfiler initgroups file
netapp::util::ZapiErrno : EVDISK_ERROR_CANT_RENAME_VFILER_SHADOW_INITGROUP_FILE
Can't rename vfiler initgroups file
Description: Can't rename vfiler initgroups file
netapp::util::ZapiErrno : EVDISK_ERROR_DESTROY_LUN_BUSY
Destroy LUN busy, LUN is probably busy
Description: Destroy LUN busy, LUN is probably busy
Netapp::util::ZapiErrno : EVDISK_ERROR_CLONE_NOT_SPLITTING
Clone is not splitting
Description: Clone is not splitting
Netapp::util::ZapiErrno : EVDISK_ERROR_IGROUP_NOT_THROTTLED
Initiator group can't be removed, it is not throttled
Description: Initiator group can't be removed, it is not throttled
Netapp::util::ZapiErrno : EVDISK_ERROR_IGROUP_ALREDY_THROTTLED
Can't create ISCSI Throttle.iGroup is already throttled!
Description: Can't create ISCSI Throttle.iGroup is already throttled!
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_TOO_MANY_NODENAMES
Initiator group cannot have more than 16 nodenames
Description: Initiator group cannot have more than 16 nodenames
Netapp::util::ZapiErrno : EVDISK_ERROR_RESTORE_WALKOVER_EACHOTHER
Cannot continue restore operation. The volumes walkover each other
Description: Cannot continue restore operation. The volumes walkover each other
Netapp::util::ZapiErrno : EVDISK_ERROR_VOLUME_SPARSE
Cannot create LUN, volume is sparse
Description: Cannot create LUN, volume is sparse
Netapp::util::ZapiErrno : EVDISK_ERROR_NOT_IMPLEMENTED
Command not implemented
Description: Command not implemented
Netapp::util::ZapiErrno : EVDISK_ERROR_NOT_QTREE_ROOT
path must refer to root of qtree
Description: path must refer to root of qtree
Netapp::util::ZapiErrno : EVDISK_ERROR_NOT_VDISK_TYPE
path must refer to a virtual disk
Description: path must refer to a virtual disk
Netapp::util::ZapiErrno : EVDISK_ERROR_NO_SUCH_INITGROUP
initiator group doesn't exist
Description: initiator group doesn't exist
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_EXISTS
initiator group already exists
Description: initiator group already exists
Netapp::util::ZapiErrno : EVDISK_ERROR_NOT_VALID_FC_WWN
FCP WWN must be 8 bytes long
Description: FCP WWN must be 8 bytes long
Netapp::util::ZapiErrno : EVDISK_ERROR_NOT_VALID_ISCSI_NAME
node name must be > 0 but <= 223 bytes
Description: node name must be > 0 but <= 223 bytes
Netapp::util::ZapiErrno : EVDISK_ERROR_NODE_NOT_IN_INITGROUP
node not found in initiator group
Description: node not found in initiator group
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_HAS_NODE
initiator group has node
Description: initiator group has node
Netapp::util::ZapiErrno : EVDISK_ERROR_LUN_MAPPING_CONFLICT
Mapping has created a LUN ID conflict
Description: Mapping has created a LUN ID conflict
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_WRONG_TYPE
Can't add an iscsi node to a Fibre initiator group
Description: Can't add an iscsi node to a Fibre initiator group
Netapp::util::ZapiErrno : EVDISK_ERROR_NO_SUCH_ATTRIBUTE
invalid attribute
Description: invalid attribute
Netapp::util::ZapiErrno : EVDISK_ERROR_VDISK_EXISTS
file already exists
Description: file already exists
Netapp::util::ZapiErrno : EVDISK_ERROR_VDISK_EXPORTED
LUN already exported
Description: LUN already exported
Netapp::util::ZapiErrno : EVDISK_ERROR_VDISK_NOT_ENABLED
file requested is disabled
Description: file requested is disabled
Netapp::util::ZapiErrno : EVDISK_ERROR_VDISK_NOT_DISABLED
file requested is enabled
Description: file requested is enabled
Netapp::util::ZapiErrno : EVDISK_ERROR_NO_SUCH_LUNMAP
LUN doesn't exist in this initiator group
Description: LUN doesn't exist in this initiator group
Netapp::util::ZapiErrno : EVDISK_ERROR_NO_SUCH_VDISK
LU doesn't exist
Description: LU doesn't exist
Netapp::util::ZapiErrno : EVDISK_ERROR_NO_SUCH_DIRECTORY
Directory does not exist
Description: Directory does not exist
Netapp::util::ZapiErrno : EVDISK_ERROR_SOURCE_IS_VDISK
Source for snapshot is a vdisk file not a directory of vdisk files
Description: Source for snapshot is a vdisk file not a directory of vdisk files
Netapp::util::ZapiErrno : EVDISK_ERROR_NOT_IN_SAME_QTREE
Can\'t move a file out of a qtree with no space left
Description: Can\'t move a file out of a qtree with no space left
Netapp::util::ZapiErrno : EVDISK_ERROR_NOT_IN_SAME_VOLUME
LUNs must exist in the same volume
Description: LUNs must exist in the same volume
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_HAS_VDISK
initiator group has virtual disk
Description: initiator group has virtual disk
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_HAS_LUN
initiator group has LUN mapped
Description: initiator group has LUN mapped
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_MISSING_ARGS
initiator group has LUN mapped
Description: initiator group has LUN mapped
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE
initaitor group can only have nothe or 'FCP' type
Description: initaitor group can only have nothe or 'FCP' type
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_INVALID_ATTR_VALUE
Attribute valid doesn't exists
Description: Attribute valid doesn't exists
Netapp::util::ZapiErrno : EVDISK_ERROR_INVALID_ATTR_MODE_VALUE
invalid volume mode specified - it must be either mixed or single
Description: invalid volume mode specified - it must be either mixed or single
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_MEMBER_CONFLICTING_OS_TYPES
initiator group members have conflicting OS types
Description: initiator group members have conflicting OS types
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_SET_TYPE_CONFLICT
cannot set initiator group type to conflict with members
Description: cannot set initiator group type to conflict with members
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_MEMBER_VSA_MIXED
initiator group members have mix v/s member
Description: initiator group members have mix v/s member
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_SET_VSA_CONFLICT
cannot set initiator group v/s member to conflict with members
Description: cannot set initiator group v/s member to conflict with members
Netapp::util::ZapiErrno : EVDISK_ERROR_RESIZE_VLD_TYPE_LUN_FIXES
Resize incorrect for vdisk - LUN fixes needed
Description: Resize incorrect for vdisk - LUN fixes needed
Netapp::util::ZapiErrno : EVDISK_ERROR_RESIZE_FIXES_NOT_GEOM_ALIGNED
Resized fixes not geometry aligned - LUN fixes needed
Description: Resized fixes not geometry aligned - LUN fixes needed
Netapp::util::ZapiErrno : EVDISK_ERROR_RESIZE_IMGAG_TYPE_LUN_FIXES
Resize incorrect for iamge agent - LUN fixes needed
Description: Resize incorrect for iamge agent - LUN fixes needed
Netapp::util::ZapiErrno : EVDISK_ERROR_INITGROUP_F_FLAG_REQUIRED
initiator group has LUN id needs Fix
Description: initiator group has LUN id needs Fix
Netapp::util::ZapiErrno : EVDISK_ERROR_USE_PARTNER_NOT_APPLICABLE
initiator group has cluster use partner not applicable
Description: initiator group has cluster use partner not applicable
*/
public class ZapiErrno {
	/**
	 * Every field here is a compile-time constant, so other classes copy the number in when they
	 * are compiled. Changing a value has no effect on callers until they are rebuilt. The numbers
	 * are the error values that ZAPI returns for a failed response, so a value here must match
	 * what the server sends, not what reads well. Fields are not in numeric order, so a code's
	 * value cannot be worked out from its neighbours.
	 */
	public static final int EAPIERROR=13001;
	/**
	 * EAPIPRIVILEDGE and EAPIPRIVILEGE are two names for the same value, 13003, and either one
	 * compares equal to that code. A switch may use only one of them as a case label, because
	 * using both is a duplicate-label compile error.
	 */
	public static final int EAPIPRIVILEDGE=13003;
	public static final int EAPIPRIVILEGE=13003;
	public static final int EAPIEXCEPTION=13004;
	public static final int EAPINOTFOUND=13005;
	public static final int EAPIMISSINGARGUMENT=13006;
	public static final int EAPINOTIMPLEMENTED=13007;
	public static final int EAPILICENSE=13008;
	public static final int EAPIINDEXTOOLARGE=13009;
	/**
	 * 13001 to 13015 cover general API failures. EAPIAUTHENTICATION (13002) belongs to this range
	 * but is declared in the lower block.
	 */
	public static final int EAPIUNSUPPORTEDVERSION=13010;
	public static final int EAPITRANSMISSION=13011;
	/**
	 * 13013 is listed before 13012, so this block is not sorted by value.
	 */
	public static final int EALREADYSTARTED=13013;
	public static final int EOPNOTSUPPORTED=13012;
	public static final int ENOTSTARTED=13014;
	public static final int ESERVICENOTSTOPPED=13015;
	/**
	 * Quota codes form the contiguous run 13050 to 13054.
	 */
	public static final int EQUOTAPARSEERROR=13050;
	public static final int EQUOTAINVALID=13051;
	public static final int EQUOTAEXISTS=13052;
	public static final int EQUOTADOESNOTEXIST=13053;
	public static final int EQUOTADIRECTIVE=13054;
	/**
	 * Volume codes 13040 to 13049 are declared out of order, from 13042 down to 13040 and then up
	 * to 13049, with 13041 last. Look up each name rather than assuming a sequence.
	 */
	public static final int EVOLUMEOFFLINE=13042;
	public static final int EVOLUMEREADONLY=13043;
	public static final int EVOLUMEDOESNOTEXIST=13040;
	public static final int EVOLUMENAMEINVALID=13044;
	public static final int EVOLUMELANGUAGEINVALID=13046;
	public static final int EVOLUMEDISKSIZEINVALID=13047;
	public static final int EVOLUMERGSIZEINVALID=13045;
	public static final int EVOLUMEDISKDUP=13048;
	public static final int EVOLUMERGINVALID=13049;
	public static final int EVOLUMEMOUNTING=13041;
	/**
	 * A second volume range runs from 13155 to 13160. It starts directly after the disk codes
	 * 13150 to 13154, which are declared near the bottom of the class.
	 */
	public static final int EVOLUMEINUSE=13156;
	public static final int EVOLUMENOTONLINE=13157;
	public static final int EVOLUMEBUSY=13158;
	public static final int EVOLUMECIFSTERMINATE=13159;
	public static final int EVOLUMECREATING=13160;
	public static final int EVOLUMEPLEXINVALID=13155;
	/**
	 * SnapMirror codes are 13100 to 13102, declared in the order 13100, 13102, 13101.
	 */
	public static final int ESNAPMIRROROFF=13100;
	public static final int ESNAPMIRRORERROR=13102;
	public static final int ESNAPMIRRORPARSERERROR=13101;
	/**
	 * The run 13110 to 13116 mixes iSCSI security codes (13110 to 13112) with file, internal,
	 * input and space-reservation codes (13113 to 13116). A range test on it does not isolate
	 * iSCSI errors.
	 */
	public static final int ESETSPCRESERROR=13116;
	public static final int EINTERNALERROR=13114;
	public static final int EINVALIDINPUTERROR=13115;
	public static final int EISCSISECPROCESSINGERROR=13111;
	public static final int EISCSISECINITNOTFOUNDERROR=13112;
	public static final int EISCSISECINVALIDINPUTERROR=13110;
	public static final int EFILENOTFOUND=13113;
	/**
	 * Codes 13200 to 13204 cover SVC and share errors.
	 */
	public static final int ESVCDISABLED=13200;
	public static final int ESVCNOTAVAIL=13201;
	/**
	 * ECIFSSHARINGVIOLATION and ESANOWNNOTENABLED both hold 13210. A received 13210 matches both
	 * names, so code that branches on it cannot tell them apart, and a switch can list only one of
	 * them.
	 */
	public static final int ECIFSSHARINGVIOLATION=13210;
	/**
	 * Shares 13210 with ECIFSSHARINGVIOLATION, so an equality test against either name accepts the
	 * other's code as well.
	 */
	public static final int ESANOWNNOTENABLED=13210;
	public static final int ESHAREACCESSDENIED=13202;
	public static final int ESHAREEXISTS=13203;
	public static final int ESHARETOOMANY=13204;
	/**
	 * 13211 to 13221 continue directly after 13210 and cover host, owner, password, export and
	 * inode errors.
	 */
	public static final int EINVALIDHOST=13211;
	public static final int EINVALIDOWNERID=13212;
	public static final int EINVALIDOWNER=13213;
	public static final int EINVALIDPASSWORD=13214;
	public static final int EEXPORTSINCOMPATIBLE=13215;
	public static final int EINODENUMBERTOOSMALL =13216;
	public static final int EINODENUMBERTOOLARGE =13217;
	public static final int EINVALIDINODE =13218;
	public static final int EINELIGIBLEINODE =13219;
	public static final int EPARENTINFONOTLOADED	=13220;
	public static final int EI2PNOTENABLED =13221; 
	/**
	 * Vdisk and LUN codes start at 9000, well below the 13xxx ZAPI codes. A test such as code >=
	 * 13000 does not catch any of them.
	 */
	public static final int EVDISK_ERROR_NOT_IMPLEMENTED = 9000;
	public static final int EVDISK_ERROR_NOT_QTREE_ROOT = 9001;
	public static final int EVDISK_ERROR_NOT_VDISK_TYPE = 9002;
	public static final int EVDISK_ERROR_NO_SUCH_INITGROUP = 9003;
	public static final int EVDISK_ERROR_INITGROUP_EXISTS = 9004;
	public static final int EVDISK_ERROR_NOT_VALID_FC_WWN = 9005;
	public static final int EVDISK_ERROR_NOT_VALID_ISCSI_NAME = 9006;
	public static final int EVDISK_ERROR_NODE_NOT_IN_INITGROUP = 9007;
	public static final int EVDISK_ERROR_INITGROUP_HAS_NODE = 9008;
	public static final int EVDISK_ERROR_LUN_MAPPING_CONFLICT = 9009;
	public static final int EVDISK_ERROR_INITGROUP_WRONG_TYPE = 9010;
	public static final int EVDISK_ERROR_NO_SUCH_ATTRIBUTE = 9011;
	public static final int EVDISK_ERROR_VDISK_EXISTS = 9012;
	public static final int EVDISK_ERROR_VDISK_EXPORTED = 9013;
	public static final int EVDISK_ERROR_VDISK_NOT_ENABLED = 9014;
	public static final int EVDISK_ERROR_VDISK_NOT_DISABLED = 9015;
	public static final int EVDISK_ERROR_NO_SUCH_LUNMAP = 9016;
	public static final int EVDISK_ERROR_NO_SUCH_VDISK = 9017;
	public static final int EVDISK_ERROR_NOT_IN_SAME_QTREE = 9018;
	public static final int EVDISK_ERROR_SOURCE_IS_VDISK = 9019;
	public static final int EVDISK_ERROR_NO_SUCH_DIRECTORY = 9020;
	public static final int EVDISK_ERROR_INVALID_SNAPSHOT_PATH = 9021;
	public static final int EVDISK_ERROR_NOT_IN_SAME_VOLUME = 9022;
	public static final int EVDISK_ERROR_INITGROUP_HAS_VDISK = 9023;
	public static final int EVDISK_ERROR_INITGROUP_HAS_LUN = 9024;
	public static final int EVDISK_ERROR_INITGROUP_MISSING_ARGS = 9025;
	public static final int EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE = 9026;
	public static final int EVDISK_ERROR_INITGROUP_INVALID_ATTR_VALUE = 9027;
	/**
	 * 9028 to 9049 have no entry in the header text. Their meaning rests on the constant names
	 * alone.
	 */
	public static final int EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE = 9028;
	public static final int EVDISK_ERROR_INITGROUP_MAPS_EXIST = 9029;
	public static final int EVDISK_ERROR_VOLUME_NOT_SPACE_RESERVED = 9030;
	public static final int EVDISK_ERROR_SNAPSHOT_FILE_NOT_VDISK = 9031;
	public static final int EVDISK_ERROR_NITGROUP_INVALID_ATTR_VALUE_OS_TYPE = 9032;
	public static final int EVDISK_ERROR_MUST_SPECIFY_F_FLAG = 9033;
	public static final int EVDISK_ERROR_SIZE_TOO_LARGE = 9034;
	public static final int EVDISK_ERROR_RESIZE_TOO_LARGE = 9035;
	public static final int EVDISK_ERROR_NO_SUCH_VOLUME = 9036;
	public static final int EVDISK_ERROR_USER_ABORT_ACTION = 9037;
	public static final int EVDISK_ERROR_CLONING = 9038;
	public static final int EVDISK_ERROR_INITIATOR_HAS_VDISK = 9039;
	public static final int EVDISK_ERROR_FILE_IS_SPC_RESERVED = 9040;
	public static final int EVDISK_ERROR_SIZE_TOO_SMALL = 9041;
	public static final int EVDISK_ERROR_SIZE_UNCHANGED = 9042;
	public static final int EVDISK_ERROR_NO_SUCH_SNAPSHOT = 9043;
	public static final int EVDISK_ERROR_IGROUP_NOT_THROTTLED = 9044;
	public static final int EVDISK_ERROR_IGROUP_ALREDY_THROTTLED = 9045;
	public static final int EVDISK_ERROR_THROTTLE_TOO_MUHC = 9046;
	public static final int EVDISK_ERROR_THROTTLE_BEING_DELETED = 9047;
	public static final int EVDISK_ERROR_NO_SUCH_CLONE = 9048;
	public static final int EVDISK_ERROR_NO_ISCSI_THROTTLES = 9049;
	public static final int EVDISK_ERROR_INVALID_ATTR_MODE_VALUE = 9050;
	public static final int EVDISK_ERROR_INITGROUP_MEMBER_CONFLICTING_OS_TYPES = 9051;
	public static final int EVDISK_ERROR_INITGROUP_SET_TYPE_CONFLICT = 9052;
	public static final int EVDISK_ERROR_INITGROUP_MEMBER_VSA_MIXED = 9053;
	public static final int EVDISK_ERROR_INITGROUP_SET_VSA_CONFLICT = 9054;
	public static final int EVDISK_ERROR_RESIZE_FIXES_NOT_GEOM_ALIGNED = 9055;
	public static final int EVDISK_ERROR_RESIZE_VLD_TYPE_LUN_FIXES = 9056;
	public static final int EVDISK_ERROR_RESIZE_IMGAG_TYPE_LUN_FIXES = 9057;
	public static final int EVDISK_ERROR_INITGROUP_F_FLAG_REQUIRED = 9058;
	public static final int EVDISK_ERROR_USE_PARTNER_NOT_APPLICABLE = 9059;
	public static final int EVDISK_ERROR_RESTORE_WALKOVER_EACHOTHER = 9060;
	public static final int EVDISK_ERROR_VOLUME_SPARSE = 9061;
	public static final int EVDISK_ERROR_DESTROY_LUN_BUSY = 9062;
	public static final int EVDISK_ERROR_CANT_CREATE_INITGROUP_FILE = 9063;
	public static final int EVDISK_ERROR_CANT_WRITE_INITGROUP_FILE = 9064;
	public static final int EVDISK_ERROR_CANT_RENAME_INITGROUP_FILE = 9065;
	public static final int EVDISK_ERROR_CANT_CREATE_VFILER_SHADOW_INITGROUP_FILE = 9066;
	public static final int EVDISK_ERROR_CANT_WRITE_VFILER_SHADOW_INITGROUP_FILE = 9067;
	public static final int EVDISK_ERROR_CANT_RENAME_VFILER_SHADOW_INITGROUP_FILE = 9068;
	public static final int EVDISK_ERROR_INITGROUP_TOO_MANY_NODENAMES = 9069;
	/**
	 * Vdisk numbering is dense from 9000 to 9071, then jumps to 9091 and 9093. A 9000-range code
	 * outside the defined values can still arrive and will match none of these names.
	 */
	public static final int EVDISK_ERROR_LUN_MISSING_FROM_SNAPSHOT = 9070;
	public static final int EVDISK_ERROR_SNAPVALIDATOR_ERROR = 9071;
	public static final int EVDISK_ERROR_LUN_TOO_LARGE = 9091;
	public static final int EVDISK_ERROR_CLONE_NOT_SPLITTING = 9093;
	

	/**
	 * This second block is unordered and spans several ranges. EAPIAUTHENTICATION fills the gap at
	 * 13002 in the general API range.
	 */
	public static final int EAPIAUTHENTICATION=13002;
	/**
	 * ENOTCLUSTERED and ECLUSTERED (13128, 13129) follow directly after the adapter codes 13122 to
	 * 13127 declared below.
	 */
	public static final int ENOTCLUSTERED=13128;
	public static final int ECLUSTERED=13129;
	/**
	 * CMS codes are 13090 to 13092. The header says a response with ECMSPROCESSINGERROR carries
	 * the underlying CMS error beneath it, so this number alone does not give the cause.
	 */
	public static final int ECMSINVALIDREQUEST=13090;
	/**
	 * 13070 to 13073 are vfiler codes ending with the ipspace lookup. Qtree codes follow at 13080
	 * to 13082.
	 */
	public static final int EIPSPACENOTFOUND=13073;
	public static final int EQTREEEXISTS=13080;
	public static final int EQTREENOTOWNER=13081;
	public static final int EQTREEMAX=13082;
	public static final int EVFILEROPNOTALLOWED=13070;
	public static final int EVFILERNOTFOUND=13071;
	public static final int EVFILEROPNOTCOMPLETED=13072;
	/**
	 * Snapshot codes are 13020 to 13023. ESNAPSHOTTOOMANY (13022) is declared further down.
	 */
	public static final int ESNAPSHOTEXISTS=13020;
	public static final int ESNAPSHOTDOESNOTEXIST=13021;
	public static final int ESNAPSHOTNOTALLOWED=13023;
	/**
	 * Adapter codes run from 13122 to 13127, with 13124 not defined in this class.
	 */
	public static final int ENOVIRTUALADAPTERS=13127;
	public static final int EADAPTERNOTFOUND=13122;
	public static final int EADAPTERPARTNER=13123;
	public static final int EADAPTERINVALIDTYPE=13125;
	public static final int ENOADAPTERPARTNER=13126;
	public static final int ECMSPROCESSINGERROR=13092;
	public static final int ECMSNOTENABLED=13091;
	public static final int ESNAPSHOTTOOMANY=13022;
	/**
	 * Reallocate codes are 13501 to 13509. 13500 is not defined here.
	 */
	public static final int EREALLOCATE_EXISTS=13501;
	public static final int EREALLOCATE_BADPATH=13502;
	public static final int EREALLOCATE_NOMEM=13503;
	public static final int EREALLOCATE_NOSCAN=13504;
	public static final int EREALLOCATE_BADVOL=13505;
	public static final int EREALLOCATE_READONLY=13506;
	public static final int EREALLOCATE_BADSCHED=13507;
	public static final int EREALLOCATE_OFF=13508;
	public static final int EREALLOCATE_SNAPSHOT=13509;
	/**
	 * Disk codes 13150 to 13154 sit directly below the volume codes 13155 to 13160, so a range
	 * covering one group must stop at that boundary.
	 */
	public static final int ENOTDISKOWNER=13152;	
	public static final int EDISKNOTFOUND=13150;
	public static final int ESWAPINPROGRESS=13151;
	public static final int EDISKINRAIDZEROVOL=13153;
	public static final int EDISKISSPARE=13154;
	/**
	 * EDISKNOTSPARE, EDISKTOOSMALL and ERAIDGROUPDEGRADED carry on from the reallocate range at
	 * 13510 to 13512, not from the 1315x disk group. A range test on 13150 to 13154 for disk
	 * errors misses these three.
	 */
	public static final int EDISKNOTSPARE=13510;
	public static final int EDISKTOOSMALL=13511;
	public static final int ERAIDGROUPDEGRADED=13512;	
	
}
