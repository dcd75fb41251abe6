/*
 * Navigation action with no data, exposed as one shared instance.
 */
package app.navigation.actions;

import app.navigation.actions.NavigationAction;

public final class NoOpAction extends NavigationAction {
    public static final NoOpAction instance = new NoOpAction();
}
