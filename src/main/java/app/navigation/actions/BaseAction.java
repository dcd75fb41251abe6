/*
 * Abstract ResourceStrings subtype with no members of its own, extended by SimpleAction.
 */
package app.navigation.actions;

import app.navigation.destinations.ResourceStrings;

public abstract class BaseAction extends ResourceStrings {
}
