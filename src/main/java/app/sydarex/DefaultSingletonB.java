/*
 * Keeps one shared instance of this HomeCompanion subclass in INSTANCE.
 */
package app.sydarex;

public final class DefaultSingletonB extends HomeCompanion {
    public static final DefaultSingletonB INSTANCE = new DefaultSingletonB();
}
