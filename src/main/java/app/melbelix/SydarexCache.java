/*
 * Shared static HashMap, created empty with an initial capacity of zero.
 */
package app.melbelix;

public abstract class SydarexCache {
    public static final java.util.HashMap registry = new java.util.HashMap(0);
}
