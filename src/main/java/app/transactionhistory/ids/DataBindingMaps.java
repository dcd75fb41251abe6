/*
 * Holds one shared HashMap, created empty with zero initial capacity.
 */
package app.transactionhistory.ids;

import java.util.HashMap;

public abstract class DataBindingMaps {

    public static final HashMap emptyMap = new HashMap(0);
}
