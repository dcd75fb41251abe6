/*
 * Onboarding maybe-later event; only its event name is overridden here.
 */
package app.onboarding.analytics;

import app.base.MapBackedStore;

public final class MaybeLaterEvent extends MapBackedStore {
    @Override
    public final String eventName() {
        return "colesapp:onboarding:login-signup:maybe-later";
    }
}
