package netapp.fv.util;

import java.io.IOException;

import netapp.util.Registry;

/**
 * Whether this appliance is a g-filer, from the registry's flag; a failed read counts as not.
 */
public class GFiler {
  public static boolean isAgFiler() {
    try {
      // Any value but exactly "on", null included, counts as off.
      return "on".equals(Registry.get("options.gfiler.enable"));
    } catch (IOException e) {
      return false;
    }
  }
}
