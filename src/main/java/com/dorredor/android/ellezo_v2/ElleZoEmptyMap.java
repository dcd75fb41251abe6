/*
 * Provides one shared HashMap that starts empty with initial capacity zero.
 */
package com.dorredor.android.ellezo_v2;

import java.util.HashMap;

public abstract class ElleZoEmptyMap {

    public static final HashMap emptyLookup = new HashMap(0);
}
