// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

/** An error handed to the app's callbacks; a() gives its message. */
public final class n0_2 {
    public final m0_2 error;

    public n0_2(m0_2 error) {
        this.error = error;
    }

    public String a() {
        return error.message;
    }

    public int getErrorCode() {
        return error.code;
    }
}
