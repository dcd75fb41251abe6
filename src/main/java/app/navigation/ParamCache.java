/*
 * Holds one static, initially empty HashMap that every user of the class shares.
 */
package app.navigation;

import java.util.HashMap;

public abstract class ParamCache {
    public static final HashMap entries = new HashMap<>(0);
}
