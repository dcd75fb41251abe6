/*
 * One shared instance of this HomeCompanion subclass lives in INSTANCE.
 */
package app.sydarex;

public final class DefaultSingletonE extends HomeCompanion {
    public static final DefaultSingletonE INSTANCE = new DefaultSingletonE();
}
