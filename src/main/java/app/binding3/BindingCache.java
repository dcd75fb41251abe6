package app.binding3;

import java.util.HashMap;

/**
 * Exposes one static, raw-typed HashMap, created empty with initial capacity 0.
 */
public abstract class BindingCache {
  public static final HashMap cache = new HashMap<>(0);
}
