/*
 * Exposes a single shared HomeCompanion subclass instance through INSTANCE.
 */
package app.sydarex;

public final class DefaultSingletonC extends HomeCompanion {
    public static final DefaultSingletonC INSTANCE = new DefaultSingletonC();
}
