/*
 * INSTANCE holds the only instance of this HomeCompanion subclass.
 */
package app.sydarex;

public final class DefaultSingletonD extends HomeCompanion {
    public static final DefaultSingletonD INSTANCE = new DefaultSingletonD();
}
