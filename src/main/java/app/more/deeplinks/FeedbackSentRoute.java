/*
 * Overrides routeTitle with the fixed identifier for the feedback-sent route.
 */
package app.more.deeplinks;

import app.base2.MapProviderBase;

public final class FeedbackSentRoute extends MapProviderBase {
    @Override
    public String routeTitle() {
        return "grocerapp:more:feedback-sent";
    }
}
