package netapp.fv.volumes;

import java.io.IOException;
import java.util.Hashtable;

import netapp.fv.disks.Disk;

/**
 * An aggregate or a volume. Its registry record starts with
 * &lt;raid type&gt;,&lt;raid group size&gt;,&lt;mirrored&gt;; Volume.refresh reads them all.
 */
public abstract class StorageContainer {
  final static String RAID_DP="raid_dp";

  final static String RAID4="raid4";

  // Both as of the last Volume.refresh, keyed by name.
  static Hashtable _volumes=new Hashtable();

  static Hashtable _aggregates=new Hashtable();

  String _name;

  String _raidType;

  String _raidSize;

  boolean _mirrored;

  /**
   * fields[0..2] are the RAID type, the group size and the mirrored flag.
   */
  StorageContainer(String name,String[] fields) {
    _name=name;
    _raidType=fields[0];
    _raidSize=fields[1];
    // Only "true", in any case, gives true. Anything else gives false.
    _mirrored=Boolean.valueOf(fields[2]).booleanValue();
  }

  public String getRaidSize() {
    return _raidSize;
  }

  public boolean isMirrored() {
    return _mirrored;
  }

  public boolean isDoubleParity() {
    return RAID_DP.equals(_raidType);
  }

  /**
   * The number of disks in the last RAID group of each plex; a full group counts as the RAID size.
   */
  public int getLastRaidGroupSize() {
    // _raidSize must be a positive integer: other text throws NumberFormatException, and zero
    // throws ArithmeticException at the modulo.
    int raidSize=Integer.parseInt(_raidSize);
    // A mirrored container's disks are split evenly between two plexes, so each plex counts half.
    int disks=Disk.getDiskCount(_name);
    if (_mirrored)
      disks/=2;
    int last=disks%raidSize;
    // A full last group counts as raidSize, not 0. With size 16: 20 disks per plex gives 4, 32
    // gives 16, and no disks gives 0.
    if (last==0&&disks>0)
      last=raidSize;
    return last;
  }

  /**
   * The Volume (tag "volume") or Aggregate (tag "aggregate") of that name, or null.
   */
  public static StorageContainer getStorContByName(String tag,String name) throws IOException {
    // An unknown tag gives null, as does an unknown name.
    if (Volume.TAG.equals(tag))
      return (StorageContainer)_volumes.get(name);
    if (Aggregate.TAG.equals(tag))
      return (StorageContainer)_aggregates.get(name);
    return null;
  }

  static String raidRecord(String raidSize,boolean doubleParity,boolean mirrored) {
    return (doubleParity ? RAID_DP : RAID4)+","+raidSize+","+mirrored;
  }

  static String getUniqueName(String prefix,Hashtable inUse) {
    int n=0;
    // The first free number wins: with vol0 and vol1 taken, this gives vol2.
    while (inUse.containsKey(prefix+n))
      n++;
    return prefix+n;
  }
}
