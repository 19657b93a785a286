package netapp.fv.vdisk.util;

import java.io.IOException;

import netapp.util.Registry;

/**
 * State of the appliance's block (vdisk) services.
 */
public class VdiskService {
  /**
   * True when the registry says the iSCSI service is on; a failed read counts as not running.
   */
  public static boolean isISCSIRunning() {
    try {
      // Any value but exactly "on", null included, counts as off. The registry is read on every
      // call.
      return "on".equals(Registry.get("options.iscsi.enable"));
    } catch (IOException e) {
      return false;
    }
  }
}
