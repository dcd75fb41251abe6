/*
 * Exposes one static HashMap, created empty with an initial capacity of zero.
 */
package auth2;

import java.util.HashMap;

public abstract class EmptyParams {
    public static final HashMap params = new HashMap(0);
}
