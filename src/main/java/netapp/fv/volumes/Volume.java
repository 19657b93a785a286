package netapp.fv.volumes;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import netapp.util.Registry;

/**
 * A volume. Its registry record volume.&lt;name&gt; goes on after the RAID fields with
 * &lt;traditional|flexible&gt;,&lt;aggregate of a flexible volume&gt;,&lt;language&gt;,&lt;space guarantee&gt;.
 */
public class Volume extends StorageContainer {
  final static String TAG="volume";

  final static String TRADITIONAL="traditional";

  final static String ROOT_KEY="root.volume";

  static Volume _rootVolume;

  String _languageCode;

  String _spaceGuarantee;

  Volume(String name,String[] fields) {
    super(name,fields);
    // Field layout: 0–2 RAID, 3 type, 4 aggregate, 5 language, 6 space guarantee.
    _languageCode=fields[5];
    _spaceGuarantee=fields[6];
  }

  /**
   * Re-reads the volumes and the aggregates from the registry.
   */
  public static void refresh(boolean force) throws IOException {
    Hashtable volumes=new Hashtable();
    Hashtable aggregates=new Hashtable();
    // One pass over every key fills both maps, sorting records by their prefix.
    Vector keys=Registry.getKeys("");
    for (int i=0;i<keys.size();i++) {
      String key=(String)keys.elementAt(i);
      if (key.startsWith(TAG+".")) {
        String name=key.substring(TAG.length()+1);
        // The -1 limit keeps trailing empty fields. A record ending in an empty space guarantee
        // still has the seven fields the constructor indexes.
        String[] fields=Registry.get(key).split(",",-1);
        volumes.put(name,TRADITIONAL.equals(fields[3]) ? new Volume(name,fields) : new FlexVolume(name,fields));
      } else if (key.startsWith(Aggregate.TAG+".")) {
        String name=key.substring(Aggregate.TAG.length()+1);
        // An aggregate's constructor reads only the three RAID fields.
        aggregates.put(name,new Aggregate(name,Registry.get(key).split(",")));
      }
    }
    // Every read comes before any static field is replaced. An IOException leaves the previous
    // state whole.
    String rootName=Registry.get(ROOT_KEY);
    // The root volume is null when the key is missing or names no volume.
    _rootVolume=rootName==null ? null : (Volume)volumes.get(rootName);
    _volumes=volumes;
    _aggregates=aggregates;
  }

  /**
   * Adds a traditional volume to the registry; refresh reads it.
   */
  public static void create(String name,String raidSize,boolean doubleParity,boolean mirrored,
      String languageCode,String spaceGuarantee) throws IOException {
    // Raid size "8", single parity and not mirrored give
    // "raid4,8,false,traditional,,<language>,<guarantee>". The aggregate field stays empty.
    Registry.set(TAG+"."+name,raidRecord(raidSize,doubleParity,mirrored)+","+TRADITIONAL+",,"+
        languageCode+","+spaceGuarantee);
  }

  /**
   * The first name vol0, vol1, ... that no volume has.
   */
  public static String getUniqueVolumeName() {
    return getUniqueName("vol",_volumes);
  }

  public static Volume getRootVolume() {
    return _rootVolume;
  }

  public String getLanguageCode() {
    return _languageCode;
  }

  public String getSpaceGuarantee() {
    return _spaceGuarantee;
  }
}
