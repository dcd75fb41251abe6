/*
 * Static HashMap that starts empty and is shared by all code that reads this field.
 */
package app.lookup3;

import java.util.HashMap;

public abstract class LookupCache {
    public static final HashMap cache = new HashMap(0);
}
