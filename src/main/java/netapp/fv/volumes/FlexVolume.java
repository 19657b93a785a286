package netapp.fv.volumes;

/**
 * A flexible volume: it lives in an aggregate, which its record names.
 */
public class FlexVolume extends Volume {
  /**
   * Volume.refresh makes one for each volume record whose type field is not "traditional".
   */
  FlexVolume(String name,String[] fields) {
    super(name,fields);
  }
}
