/*
 * Holds one process-wide static HashMap, created empty with initial capacity zero.
 */
package app.engine2;

import java.util.HashMap;

public abstract class Registry {

    public static final HashMap registry = new HashMap(0);
}
