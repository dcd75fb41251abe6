package app.onboarding3;

import app.base.MapBackedStore;
import collectionhelpers.HashUtils;

import java.util.HashMap;

/**
 * Sent when the onboarding login step is shown; requirement says whether it may be skipped
 * ("optional") or not ("mandatory").
 */
public final class LoginSignupAnalyticsEvent extends MapBackedStore {
    public final String requirement;

    public LoginSignupAnalyticsEvent(String requirement) {
        this.requirement = requirement;
    }

    @Override
    public final String trackingName() {
        return "exampleapp:onboarding:login-signup";
    }

    @Override
    public final HashMap newMap() {
        return HashUtils.mapOf("exampleapp.dim.loginRequirement", this.requirement);
    }
}
