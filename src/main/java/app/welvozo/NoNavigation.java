package app.welvozo;

/**
 * A navigation event meaning no navigation; it has no equals override, so it compares by identity
 * with the shared INSTANCE.
 */
public final class NoNavigation extends NavigationEvent {
    public static final NoNavigation INSTANCE = new NoNavigation();
}
