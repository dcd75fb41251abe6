/*
 * One shared zero-capacity HashMap, and it is mutable, so entries added by any user appear for
 * all.
 */
package app.shared.constants;

import java.util.HashMap;

public abstract class EmptyMaps {
    public static final HashMap EMPTY_MAP = new HashMap(0);
}
