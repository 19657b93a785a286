package netapp.fv.volumes.raid;

import java.io.IOException;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import netapp.fv.disks.Disk;
import netapp.fv.servlets.WizardPage;
import netapp.fv.servlets.WizardServlet;
import netapp.fv.util.GFiler;
import netapp.fv.volumes.Aggregate;
import netapp.fv.volumes.FlexVolume;
import netapp.fv.volumes.StorageContainer;
import netapp.fv.volumes.Volume;
import netapp.util.License;

/**
 * Shared base for the RAID wizard pages. Subclasses call getInfo() before using any field, because
 * every instance field below is filled only there.
 */
abstract public class BasePage extends WizardPage {
  // constants
  final static String FLEX_VOL_TYPE="flex";

  final static String TRAD_VOL_TYPE="trad";

  final static String PARAM_STOR_CONT="storageContainer";

  final static String PARAM_TAG="tag";        // specifies the storage container type

  final static String PARAM_VOL_TAG="volume";

  final static String PARAM_AGGR_TAG="aggregate";

  final static String PARAM_CAP_TAG="capTag"; // Used when referring to the 'parent' capability.  Ex: aggregate

  public final static String PARAM_OP="volOp";

  public final static String PARAM_OP_CREATE="create";

  public final static String PARAM_OP_ADD="add";

  public final static String PARAM_VOL_TYPE_SELECTION="selectVolType";

  public final static String PARAM_VOL_TYPE_TRAD="traditional";

  public final static String PARAM_VOL_TYPE_FLEX="flexible";

  public final static String PARAM_AGGR_CONTAINER="aggrContainer";

  public final static String PARAM_SPACE_GUARANTEE="spaceGuarantee";

  public final static String PARAM_VOL_SIZE="volumeSize";

  public final static String PARAM_VOL_SIZE_U="volumeSizeUnits"; // u = units

  public final static String PARAM_RAID_GROUP_SIZE="raidSize";

  public final static String PARAM_LANGUAGE_CODE="language";

  public final static String PARAM_DISK_SELECTION_METHOD="selectMethod";

  public final static String PARAM_DISK_SELECTION_AUTO="auto";

  public final static String PARAM_DISK_SELECTION_MANUAL="manual";

  public final static String PARAM_NUMBER_OF_DISKS="nDisks";

  public final static String PARAM_DISK_SIZE="diskSize";

  public final static String PARAM_DISK_SIZE_ANY="any-size";

  public final static String PARAM_MIRROR="mirror";

  public final static String PARAM_DOUBLE_PARITY="double-parity";

  public final static String PARAM_DISKS_TO_ADD0="disks-to-add-0";

  public final static String PARAM_DISKS_TO_ADD1="disks-to-add-1";

  final static String LABEL_VOLUME="Volume Name:";

  final static String LABEL_VOL_TYPE_SELECTION="Volume Type Selection";

  final static String LABEL_VOL_TYPE_SELECTION_TRAD="Traditional";

  final static String LABEL_VOL_TYPE_SELECTION_FLEX="Flexible";

  final static String LABEL_SPACE_GUARANTEE="Space Guarantee";

  final static String LABEL_SPACE_GUARANTEE_VOLUME="volume";

  final static String LABEL_SPACE_GUARANTEE_FILE="file";

  final static String LABEL_SPACE_GUARANTEE_NONE="none";

  final static String LABEL_AGGR_CONTAINER="Aggregate Container:";

  final static String LABEL_VOL_SIZE="Volume Size:";

  final static String LABEL_RAID_GROUP_SIZE="RAID Group Size:";

  final static String LABEL_LANGUAGE="Language:";

  final static String LABEL_MIRROR="Synchronous Mirroring:";

  final static String LABEL_DOUBLE_PARITY="Double Parity:";

  final static String LABEL_DISK_SELECTION_METHOD="Disk Selection:";

  final static String LABEL_DISK_SELECTION_AUTO="Automatic";

  final static String LABEL_DISK_SELECTION_MANUAL="Manual";

  final static String LABEL_NUMBER_OF_DISKS="Number of Disks:";

  final static String LABEL_DISK_SIZE="Disk Size:";

  final static String LABEL_DISK_SIZE_ANY="Any Size";

  final static String LABEL_DISKS_TO_ADD="Disks to Add:";

  /**
   * Separator between an aggregate name and the text that follows it in a display string, e.g.
   * "aggr0 (".
   */
  final static String AGGR_SEPARATOR=" (";

  final static String DEFAULT_OP=PARAM_OP_CREATE;

  /**
   * Kept as a string like the other fields; callers parse it with Integer.parseInt, so it must
   * stay numeric.
   */
  final static String DEFAULT_RAID_GROUP_SIZE="8";

  final static String DEFAULT_LANGUAGE_CODE="C";

  final static String DEFAULT_DISK_SELECTION_METHOD=PARAM_DISK_SELECTION_AUTO;

  final static String DEFAULT_VOL_TYPE_SELECTION_METHOD=PARAM_VOL_TYPE_FLEX;

  /*
   * A few variables are static.  That means they have a one per JVM lifetime and
   * are shared by everyone.
   */

  static TreeSet _volumes;

  /**
   * Static, so one set is shared by every request and session in the JVM; nothing here
   * synchronizes access to it.
   */
  static TreeSet _aggregates;

  // All of these parms are set in getInfo().

  StorageContainer _storCont; // The object that corresponds to the storage
                              // container (aka the volume or aggr) selected

  String _storContName; // The name of the storageContainer being operated
                        // on.

  String _storContOp; // The kind of operation being performed.
                      // Probably Add or Create.  Defaults to Create.

  String _raidGroupSize; // The desired raid group size

  String _languageCode; // The language selected.  Default is C.

  String _diskSelectionMethod; // Manually or automatically chosen disks?

  String _diskCount; // Number of disks to be added to the storage
                     // container (if automatically chosen)

  String _diskSize; // The size of desired disks to add to selected storage
                    // container (if automatically chosen)

  String _mirror; // Mirroring flag

  String _doubleParity; // Raid type flag

  String[] _disksToAdd0; // Disks (elements) to add to the nth plex.
                         // For now n is only ever 0 or 1

  String[] _disksToAdd1;

  String _volTypeSelection; // flexible or traditional volume

  String _spaceGuarantee; // Space guarantee value (if flex vol)

  String _tag; // volume or aggregate

  String _capTag;

  /**
   * Derived in getInfo(): true only on a non-g-filer and only for an aggregate or a traditional
   * volume.
   */
  boolean _hasDoubleParity=false;

  /**
   * Derived in getInfo() from the local SyncMirror license, again only for an aggregate or a
   * traditional volume.
   */
  boolean _hasMirroring=false;

  /**
   * Returns a custom header based on the storage container type
   * @param servlet The active WizardServlet
   * @param req The active HttpServletRequest
   */
  public String getHeader(WizardServlet servlet,HttpServletRequest req) {
    // The session value is appended as is, so a missing capTag yields "null Wizard".
    StringBuffer sb=new StringBuffer();
    // Get the 'capTag' so we get "Aggregate" vs. "aggregate"
    sb.append(servlet.getSessionParam(PARAM_CAP_TAG));
    sb.append(" Wizard");
    return sb.toString();
  }

  private boolean isFlexVolume(StorageContainer storCon) {
    // The parameter is ignored; the result depends only on the current _tag and _volTypeSelection.
    return PARAM_VOL_TAG.equals(_tag)&&PARAM_VOL_TYPE_FLEX.equals(_volTypeSelection);
  }

  /**
   * Returns the number of spares that should be available before proceeding.
   */
  int getRequiredSpareCount() {
    // A create needs 2 spares and an add needs 1; any other operation needs none.
    if (PARAM_OP_CREATE.equals(_storContOp))
      return 2;
    else if (PARAM_OP_ADD.equals(_storContOp))
      return 1;
    else
      return 0;
  }

  /**
   * Checks to see if we have valid inputs regarding the disk count.  Throws an
   * IllegalArgumentException if the disk count is not valid.
   * @param stor StorageContainer
   *
   * @param tag String
   *
   * @param operation String
   *
   * @param diskCount int
   *
   * @param raidSize int
   *
   * @param mirrored boolean
   *
   * @param doubleParity boolean
   *
   * @throws IllegalArgumentException Thrown at the first invalid aspect of
   *           the disk selection.  The exception's message describes it.
   */

  static void checkValidDiskCount(StorageContainer stor,String tag,String operation,
      int diskCount,int raidSize,boolean mirrored,boolean doubleParity) throws IllegalArgumentException {
    // There are no disks selected => ERROR.

    // Sanity check, but also required in case they have two sets of pools
    // but only select disks from one pool.
    if (diskCount==0) {
      // Checked first, so a mirrored selection of zero disks gets this message rather than a pool
      // message.
      throw new IllegalArgumentException("No disks have been selected.");
    }

    // If there is only a single set of spares we cannot allow them to select
    // all the spares.
    if (mirrored==false&&diskCount>=Disk.getTotalSpareCount()) {
      // At least one spare must remain. For example, with 5 spares, 5 disks is rejected and 4 is
      // allowed.
      throw new IllegalArgumentException(
          "You have selected all the spare disks.  "+
              "Please select fewer than the total number of spares available.");
    }

    // If mirrored then there are two sets of spares, so check both sets to
    // make sure they aren't trying to pick all of them.
    if (mirrored==true&&diskCount/2>=Disk.getPool0SpareCount()) {
      // Each pool receives diskCount/2 disks, so each pool must keep one spare. With 3 spares in
      // pool 0, 6 disks (3 per pool) is rejected.
      throw new IllegalArgumentException(
          "You have selected all the spare disks in pool 0.  "+
              "Please select fewer than the total number of spares available "+
              "in pool 0.");
    }
    // Integer division: an odd count is checked here against the smaller half, and the parity
    // check below rejects it anyway.
    if (mirrored==true&&diskCount/2>=Disk.getPool1SpareCount()) {
      throw new IllegalArgumentException(
          "You have selected all the spare disks in pool 1.  "+
              "Please select fewer than the total number of spares available "+
              "in pool 1.");
    }

    // The total of pool0 + pool1 selections must be even.
    if (mirrored==true&&diskCount%2!=0) {
      throw new IllegalArgumentException(
          "Please select an even number of disks. You must add an even "+
              "number of disks to a mirrored "+tag+".");
    }

    // Some specific error checking on disk count to produce pithier errors
    if (PARAM_OP_CREATE.equals(operation)) {
      // Double parity needs two parity disks plus at least one data disk.
      if (mirrored==false&&doubleParity&&diskCount<3) {
        throw new IllegalArgumentException(
            "Please select at least three disks. You cannot create a new double "+
                "parity "+tag+" with fewer than three disks.");
      }
      // A g-filer is exempt, so it may create with a single disk.
      if (mirrored==false&&doubleParity==false&&GFiler.isAgFiler()==false&&
          diskCount<2) {
        throw new IllegalArgumentException(
            "Please select at least two disks. You cannot create a new "+
                tag+" with fewer than two disks.");
      }
      // Mirrored minimums are twice the single-plex minimums, 3 per plex for double parity and 2
      // for single parity.
      if (mirrored==true&&doubleParity==true&&diskCount<6) {
        throw new IllegalArgumentException(
            "Please select at least six disks. You cannot create a new mirrored "+
                "double parity "+tag+" with fewer than six disks.");
      }
      if (mirrored==true&&doubleParity==false&&diskCount<4) {
        throw new IllegalArgumentException(
            "Please select at least four disks. You cannot create a new "+
                "mirrored "+tag+" with fewer than four disks.");
      }
    }

    // If this is an add operation the disks already in the last RAID group
    // count toward the resulting total.  That total must not leave a RAID
    // group that is too small: totalDisks%raidSize cannot be 1 (or 2 with
    // double parity).
    int existingDisks=0;
    if (PARAM_OP_ADD.equals(operation)) { // add operation
      // Only the last RAID group is considered, because new disks fill it before a new group is
      // started.
      existingDisks=stor.getLastRaidGroupSize();
    }

    // If we're mirroring there are up to existingDisks in pool0 and pool1, so
    // just double the result.
    if (mirrored==true) {
      // Treats both plexes as holding existingDisks each, so the total stays comparable to
      // diskCount, which spans both pools.
      existingDisks*=2;
    }

    // Other operation values skip the remainder check entirely.
    if (PARAM_OP_ADD.equals(operation)||PARAM_OP_CREATE.equals(operation)) {
      int totalDisks=existingDisks+diskCount;

      // RG can't have fewer than three disks
      if (mirrored==false&&doubleParity&&
          (totalDisks%raidSize==2||totalDisks%raidSize==1)) {
        // Example: 9 disks with RAID size 8 leaves 9%8=1, a one-disk group; 10 leaves 2. Both are
        // rejected for double parity.
        throw new IllegalArgumentException("Please select a different number "+
            "of disks.  You cannot select "+diskCount+" disks "+
            "for a double parity "+tag+" with a RAID group size of "+raidSize+
            ".  That would result in a RAID "+"group with fewer than three disks.");
      }
      // RG can't possibly have one disk
      if (mirrored==false&&doubleParity==false&&totalDisks%raidSize==1&&!GFiler.isAgFiler()) {
        throw new IllegalArgumentException(
            "Please select a different number "+
                "of disks.  You cannot select "+diskCount+" disks for a "+
                tag+" with a "+"RAID group size of "+raidSize+
                ".  That would result in a RAID "+"group with fewer than two disks.");
      }
      // In a mirrored configuration each pool holds half the disks, so check
      // half the total against the RAID group size.
      if (mirrored==true&&doubleParity&&
          (totalDisks/2%raidSize==2||totalDisks/2%raidSize==1)) {
        // Example: 18 mirrored disks with size 8 gives 18/2=9 per plex and 9%8=1, so the count is
        // rejected.
        throw new IllegalArgumentException("Please select a different number "+
            "of disks.  You cannot select "+diskCount+" disks "+
            "for a mirrored double parity "+tag+
            " with a RAID group size of "+raidSize+
            ".  That would result in a RAID "+
            "group with fewer than three disks.");
      }
      // In a mirrored configuration each pool holds half the disks, so check
      // half the total against the RAID group size.
      if (mirrored==true&&doubleParity==false&&totalDisks/2%raidSize==1) {
        throw new IllegalArgumentException(
            "Please select a different number "+
                "of disks.  You cannot select "+diskCount+" disks "+
                "for a mirrored "+tag+" with a "+
                "RAID group size of "+raidSize+
                ".  That would result in a RAID "+
                "group with fewer than two disks.");
      }

    }
  }

  /**
   * Returns true if the correct number of spares exists or logs errors if not.
   * @return boolean
   */
  boolean enoughSpares() {
    int spares=Disk.getTotalSpareCount();

    // Double parity needs two spares, otherwise one is enough
    int requiredSpares;
    // This is independent of getRequiredSpareCount(); only the parity setting decides the number
    // here.
    if (_hasDoubleParity)
      requiredSpares=2;
    else
      requiredSpares=1;
    if (spares<requiredSpares) {
      String spareWord;
      if (requiredSpares==1)
        spareWord="spare";
      else
        spareWord="spares";
      String errorMsg="The number of spares is "+spares+". At least "+
          requiredSpares+" "+spareWord+" must exist to "+
          "create a new "+_tag+".";
      // Reports the error and returns false; callers must check the result.
      addError(errorMsg);
      return false;
    }
    return true;
  }

  String getUniqueStorContName() {
    if (PARAM_VOL_TAG.equals(_tag)) {
      return Volume.getUniqueVolumeName();
    } else {
      return Aggregate.getUniqueAggregateName();
    }
  }

  StorageContainer getStorContByName() throws IOException {
    // Must be called after _tag and _storContName are set, since both are used for the lookup.
    return StorageContainer.getStorContByName(_tag,_storContName);
  }

  /**
   * Fetches local instance variables.  In some cases an attribute is in the
   * session, otherwise it is taken from the request, and failing that a
   * default is used.
   * @param servlet netapp.fv.servlets.WizardServlet
   *
   * @param req javax.servlet.http.HttpServletRequest
   *
   * @throws IOException Thrown by Volume.refresh(boolean) if the volume
   *           refresh fails, by Disk.refresh(boolean) if the disk
   *           refresh fails, or when an add names no existing container.
   */
  void getInfo(WizardServlet servlet,HttpServletRequest req) throws IOException {
    // Read from the session only; there is no request fallback for the tag.
    _tag=servlet.getSessionParam(PARAM_TAG);
    _capTag=servlet.getSessionParam(PARAM_CAP_TAG);

    //Refresh all the volume's and disk info in one shot
    Volume.refresh(true);
    // Refresh happens before any spare counts or containers are read, so every later lookup sees
    // the same snapshot.
    Disk.refresh(true);

    _storContOp=servlet.getSessionParam(PARAM_OP);
    // Lookup order for each value is session first, then the request, then a default.
    if (isNullOrBlank(_storContOp))
      _storContOp=req.getParameter(PARAM_OP);
    if (isNullOrBlank(_storContOp))
      _storContOp=DEFAULT_OP;

    _volTypeSelection=servlet.getSessionParam(PARAM_VOL_TYPE_SELECTION);
    if (isNullOrBlank(_volTypeSelection))
      _volTypeSelection=req.getParameter(PARAM_VOL_TYPE_SELECTION);
    if (isNullOrBlank(_volTypeSelection))
      _volTypeSelection=DEFAULT_VOL_TYPE_SELECTION_METHOD;

    // The name of the storage container to operate on.  For a create
    // operation a unique name is generated if none was given.

    _storContName=servlet.getSessionParam(PARAM_STOR_CONT);
    if (isNullOrBlank(_storContName))
      _storContName=req.getParameter(PARAM_STOR_CONT);
    // Only a create gets a generated name. An add needs an existing container, since the add
    // branches below read its RAID size, mirroring and parity.
    if (isNullOrBlank(_storContName)&&PARAM_OP_CREATE.equals(_storContOp)) {
      _storContName=getUniqueStorContName();
    }
    if (isNullOrBlank(_storContName)==false) {
      _storCont=getStorContByName();
    }
    if (PARAM_OP_ADD.equals(_storContOp)&&_storCont==null)
      throw new IOException("The "+_tag+" to add disks to was not found.");

    _raidGroupSize=servlet.getSessionParam(PARAM_RAID_GROUP_SIZE);
    if (isNullOrBlank(_raidGroupSize))
      _raidGroupSize=req.getParameter(PARAM_RAID_GROUP_SIZE);
    if (isNullOrBlank(_raidGroupSize)) {
      if (PARAM_OP_ADD.equals(_storContOp)) {
        // An add inherits the existing container's RAID size instead of the default.
        _raidGroupSize=_storCont.getRaidSize();
      } else {
        _raidGroupSize=DEFAULT_RAID_GROUP_SIZE;
      }
    }

    _spaceGuarantee=servlet.getSessionParam(PARAM_SPACE_GUARANTEE);
    if (isNullOrBlank(_spaceGuarantee))
      _spaceGuarantee=req.getParameter(PARAM_SPACE_GUARANTEE);
    if (isNullOrBlank(_spaceGuarantee)) {
      if (PARAM_OP_ADD.equals(_storContOp)
          &&_storCont instanceof FlexVolume) {
        // The cast to Volume assumes FlexVolume is a Volume subtype; the instanceof check only
        // guarantees FlexVolume.
        _spaceGuarantee=((Volume)_storCont).getSpaceGuarantee();
      } else {
        _spaceGuarantee=LABEL_SPACE_GUARANTEE_VOLUME;
      }
    }

    _languageCode=servlet.getSessionParam(PARAM_LANGUAGE_CODE);
    if (isNullOrBlank(_languageCode))
      _languageCode=req.getParameter(PARAM_LANGUAGE_CODE);
    if (isNullOrBlank(_languageCode)) {
      Volume rootVol=Volume.getRootVolume();
      if (rootVol!=null)
        _languageCode=rootVol.getLanguageCode();
    }
    // Ensure the language code is valid.
    if (isNullOrBlank(_languageCode)||_languageCode.indexOf("undefined")!=-1)
      _languageCode=DEFAULT_LANGUAGE_CODE;

    _diskSelectionMethod=servlet.getSessionParam(PARAM_DISK_SELECTION_METHOD);
    if (isNullOrBlank(_diskSelectionMethod))
      _diskSelectionMethod=req.getParameter(PARAM_DISK_SELECTION_METHOD);
    if (isNullOrBlank(_diskSelectionMethod))
      _diskSelectionMethod=DEFAULT_DISK_SELECTION_METHOD;

    _diskCount=servlet.getSessionParam(PARAM_NUMBER_OF_DISKS);
    if (isNullOrBlank(_diskCount))
      _diskCount=req.getParameter(PARAM_NUMBER_OF_DISKS);

    _diskSize=servlet.getSessionParam(PARAM_DISK_SIZE);
    if (isNullOrBlank(_diskSize))
      _diskSize=req.getParameter(PARAM_DISK_SIZE);

    // These flags describe what the page offers; they are computed before the user's own mirror
    // and parity choices below.
    _hasDoubleParity=GFiler.isAgFiler()==false&&
        (PARAM_AGGR_TAG.equals(_tag)||
            PARAM_VOL_TYPE_TRAD.equals(_volTypeSelection));

    _hasMirroring=License.hasLocalSyncMirror()&&
        (PARAM_AGGR_TAG.equals(_tag)||
            PARAM_VOL_TYPE_TRAD.equals(_volTypeSelection));

    _mirror=servlet.getSessionParam(PARAM_MIRROR);
    if (isNullOrBlank(_mirror))
      _mirror=req.getParameter(PARAM_MIRROR);
    // For an add, the container's existing mirror state overrides any session or request value.
    if (PARAM_OP_ADD.equals(_storContOp)) {
      if (_storCont.isMirrored()) {
        _mirror="true";
      } else {
        _mirror="false";
      }
    }

    _doubleParity=servlet.getSessionParam(PARAM_DOUBLE_PARITY);
    if (isNullOrBlank(_doubleParity))
      _doubleParity=req.getParameter(PARAM_DOUBLE_PARITY);
    // Likewise for an add, the existing RAID type overrides any user choice.
    if (PARAM_OP_ADD.equals(_storContOp)) {
      if (_storCont.isDoubleParity()) {
        _doubleParity="true";
      } else {
        _doubleParity="false";
      }
    }

    _disksToAdd0=servlet.getSessionParamValues(PARAM_DISKS_TO_ADD0);
    // An empty session array counts as unset, so the request values are used.
    if (_disksToAdd0==null||_disksToAdd0.length==0)
      _disksToAdd0=req.getParameterValues(PARAM_DISKS_TO_ADD0);

    _disksToAdd1=servlet.getSessionParamValues(PARAM_DISKS_TO_ADD1);
    if (_disksToAdd1==null||_disksToAdd1.length==0)
      _disksToAdd1=req.getParameterValues(PARAM_DISKS_TO_ADD1);
  }
}
