package app.onboarding3;

import app.base.MapBackedStore;

import java.util.HashMap;

/**
 * Sent when the onboarding shopping-method step is shown.
 */
public final class BrateNixAnalyticsEvent extends MapBackedStore {

    @Override
    public final String trackingName() {
        return "onboarding:shopping-method";
    }

    @Override
    public final HashMap newMap() {
        return new HashMap();
    }
}
