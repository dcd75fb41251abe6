/*
 * A shared, statically held HashMap created with initial capacity 0 and load factor 0.75.
 */
package app.trolley.ui;

import java.util.HashMap;

public abstract class ViewCache {
    public static final HashMap cache = new HashMap(0, 0.75f);
}
