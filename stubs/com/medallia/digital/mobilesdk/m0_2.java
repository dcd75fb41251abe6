// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

/** Error codes reported to the app. */
public enum m0_2 {
    SDK_NOT_INITIALIZED(1, "SDK is not initialized"),
    SDK_WAS_STOPPED(2, "SDK was stopped"),
    SDK_IS_KILLED(3, "SDK is killed"),
    FORM_NOT_DISPLAYED(4, "No screen to show the form on");

    public final int code;
    public final String message;

    m0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
