/*
 * Process-wide map from String to Integer, empty at start and not synchronized.
 */
package scope.registry;

import java.util.HashMap;

public abstract class RegistryParamCache {

  public static final HashMap<String, Integer> cache;

  static {
    cache = new HashMap(0);
  }
}
