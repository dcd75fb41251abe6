/*
 * Provides one shared BackAction object, reachable as both instance and INSTANCE, which hold the
 * same reference.
 */
package app.navigation.actions;

import app.navigation.destinations.ResourceStrings;

public final class BackAction extends ResourceStrings {
    public static final BackAction instance = new BackAction();
    public static final BackAction INSTANCE = instance;
}
