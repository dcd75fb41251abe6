/*
 * Overrides routeTitle to return the fixed identifier for the feedback route.
 */
package app.more.deeplinks;

import app.base2.MapProviderBase;

public final class FeedbackRoute extends MapProviderBase {
    @Override
    public String routeTitle() {
        return "grocerapp:more:grocer-app-feedback";
    }
}
