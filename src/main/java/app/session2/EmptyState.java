/*
 * Provides one shared ComposeUiHelpers instance, built once in the static initializer.
 */
package app.session2;


public final class EmptyState extends ComposeUiHelpers {
    public static final EmptyState instance;

    static {
        EmptyState emptyState = new EmptyState();
        instance = emptyState;
    }
}
