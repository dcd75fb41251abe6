// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

public final class AdobeError {
    public static final AdobeError UNEXPECTED_ERROR = new AdobeError("general.unexpected");
    public static final AdobeError CALLBACK_TIMEOUT = new AdobeError("general.callback.timeout");

    private final String errorName;
    /** The error's name, as the app reads it. */
    public final String a;

    private AdobeError(String errorName) {
        this.errorName = errorName;
        this.a = errorName;
    }

    public String getErrorName() {
        return errorName;
    }
}
