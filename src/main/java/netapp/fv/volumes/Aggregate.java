package netapp.fv.volumes;

import java.io.IOException;

import netapp.util.Registry;

/**
 * An aggregate; its registry record aggregate.&lt;name&gt; holds the RAID fields alone.
 */
public class Aggregate extends StorageContainer {
  final static String TAG="aggregate";

  Aggregate(String name,String[] fields) {
    super(name,fields);
  }

  /**
   * Adds an aggregate to the registry; Volume.refresh reads it.
   */
  public static void create(String name,String raidSize,boolean doubleParity,boolean mirrored)
      throws IOException {
    // The record holds only the three RAID fields, such as "raid4,8,false". _aggregates does not
    // change until Volume.refresh.
    Registry.set(TAG+"."+name,raidRecord(raidSize,doubleParity,mirrored));
  }

  /**
   * The first name aggr0, aggr1, ... that no aggregate has.
   */
  public static String getUniqueAggregateName() {
    // With aggr0 and aggr2 taken, this gives aggr1.
    return getUniqueName("aggr",_aggregates);
  }

  /**
   * The fewest disks that a new RAID group takes: two parity disks and a data disk with double
   * parity, else a parity disk and a data disk.
   */
  public static int getMinRaidSize(boolean doubleParity) {
    // Two disks with single parity (one parity, one data); three with double parity (two parity,
    // one data).
    return doubleParity ? 3 : 2;
  }

  /**
   * A g-filer may create an aggregate with one disk.
   */
  public static int getGFilerMinRaidSize() {
    return 1;
  }
}
