// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

public final class VisitorID {
    private VisitorID() {
    }

    public enum AuthenticationState {
        UNKNOWN,
        AUTHENTICATED,
        LOGGED_OUT
    }
}
