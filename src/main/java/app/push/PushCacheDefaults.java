/*
 * Exposes one static HashMap, created empty, that every caller shares.
 */
package app.push;

import java.util.HashMap;

public abstract class PushCacheDefaults {
  public static final HashMap<String, Object> emptyMap = new HashMap(0);

  public PushCacheDefaults() {
  }
}
