package netapp.fv.disks;

import java.io.IOException;
import java.util.Comparator;
import java.util.TreeSet;
import java.util.Vector;

import netapp.util.Registry;

/**
 * A disk of the filer, read from the registry's record disk.&lt;name&gt;=&lt;pool&gt;,&lt;size&gt;,&lt;owner&gt;,
 * where the owner is the aggregate or traditional volume that holds the disk, or "spare".
 */
public class Disk {
  /**
   * Keys are this prefix plus the disk name; refresh strips the prefix to get the name, so
   * "disk.d1" gives "d1".
   */
  final static String KEY_PREFIX="disk.";

  public final static String SPARE="spare";

  /**
   * Every disk, in name order, as of the last refresh.
   */
  static Vector _disks=new Vector();

  String _name;

  String _pool; // "Pool0" or "Pool1"

  String _size; // such as "68GB"

  String _owner;

  Disk(String name,String record) {
    // A record needs all three fields and a non-empty owner: split drops trailing empty strings,
    // so a missing owner throws ArrayIndexOutOfBoundsException.
    String[] fields=record.split(",");
    _name=name;
    _pool=fields[0];
    _size=fields[1];
    _owner=fields[2];
  }

  /**
   * Re-reads the disk records. The registry is held in memory, so every refresh reads it whole.
   */
  public static void refresh(boolean force) throws IOException {
    // The new list is built apart and swapped in at the end, so readers see the old list or the
    // new one, never a partial one. An IOException leaves the old list in place.
    Vector disks=new Vector();
    Vector keys=Registry.getKeys(KEY_PREFIX);
    for (int i=0;i<keys.size();i++) {
      String key=(String)keys.elementAt(i);
      disks.addElement(new Disk(key.substring(KEY_PREFIX.length()),Registry.get(key)));
    }
    _disks=disks;
  }

  public static int getTotalSpareCount() {
    return getSparesOfSizeAndPoolCount(null,null);
  }

  public static int getPool0SpareCount() {
    return getSparesOfSizeAndPoolCount(null,"Pool0");
  }

  public static int getPool1SpareCount() {
    return getSparesOfSizeAndPoolCount(null,"Pool1");
  }

  public static int getSparesOfSizeCount(String size) {
    return getSparesOfSizeAndPoolCount(size,null);
  }

  /**
   * A null size means any size; a null pool, either pool.
   */
  public static int getSparesOfSizeAndPoolCount(String size,String pool) {
    return getSpares(size,pool).size();
  }

  /**
   * The spares of that size in that pool, in name order; a null size or pool matches any.
   */
  public static Vector getSpares(String size,String pool) {
    Vector spares=new Vector();
    for (int i=0;i<_disks.size();i++) {
      Disk disk=(Disk)_disks.elementAt(i);
      if (SPARE.equals(disk._owner)&&(size==null||size.equals(disk._size))&&
          (pool==null||pool.equals(disk._pool))) {
        spares.addElement(disk);
      }
    }
    return spares;
  }

  /**
   * The distinct sizes of the spares, smallest first. Sizes share a unit, so a shorter one is
   * smaller: "68GB" comes before "136GB".
   */
  public static TreeSet getSpareSizes() {
    TreeSet sizes=new TreeSet(new Comparator() {
      public int compare(Object a,Object b) {
        String s=(String)a;
        String t=(String)b;
        // Shorter strings sort first, so "68GB" (4 characters) comes before "136GB" (5). Equal
        // lengths fall back to string order. Equal sizes compare as 0, so each size is kept once.
        return s.length()!=t.length() ? s.length()-t.length() : s.compareTo(t);
      }
    });
    Vector spares=getSpares(null,null);
    for (int i=0;i<spares.size();i++) {
      sizes.add(((Disk)spares.elementAt(i))._size);
    }
    return sizes;
  }

  /**
   * The number of disks that the aggregate or traditional volume of that name holds.
   */
  public static int getDiskCount(String owner) {
    int count=0;
    for (int i=0;i<_disks.size();i++) {
      // A null owner throws NullPointerException. Passing SPARE counts the spares.
      if (owner.equals(((Disk)_disks.elementAt(i))._owner))
        count++;
    }
    return count;
  }

  /**
   * Hands this disk to the aggregate or traditional volume of that name.
   */
  public void setOwner(String owner) throws IOException {
    _owner=owner;
    // The record is written back in the pool,size,owner layout the constructor reads, so the next
    // refresh sees the new owner.
    Registry.set(KEY_PREFIX+_name,_pool+","+_size+","+_owner);
  }
}
