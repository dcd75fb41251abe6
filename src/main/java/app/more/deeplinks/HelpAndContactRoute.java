/*
 * Overrides routeTitle with the fixed identifier string for the help-and-contact route.
 */
package app.more.deeplinks;

import app.base2.MapProviderBase;

public final class HelpAndContactRoute extends MapProviderBase {
    @Override
    public String routeTitle() {
        return "grocerapp:more:help-and-contact";
    }
}
