// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

import android.webkit.ValueCallback;

/** Receives the result of a script that a form's web view client ran; the result is logged. */
public final class p6 implements ValueCallback<String> {
    private final Object client;

    public p6(Object client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(String value) {
        u8_2.j("Script result for " + client + ": " + value);
    }
}
