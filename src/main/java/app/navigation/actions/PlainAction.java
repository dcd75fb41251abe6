/*
 * ResourceStrings subtype with no data, exposed as one shared instance.
 */
package app.navigation.actions;

import app.navigation.destinations.ResourceStrings;

public final class PlainAction extends ResourceStrings {
    public static final PlainAction instance = new PlainAction();
}
