// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/** Holds the form dialog on screen, if any: a is the dialog, c dismisses it, d posts its timeouts. */
public final class i9_2 {
    private static i9_2 instance;

    public Dialog a;
    public final Handler d = new Handler(Looper.getMainLooper());

    private i9_2() {
    }

    public static synchronized i9_2 d() {
        if (instance == null) {
            instance = new i9_2();
        }
        return instance;
    }

    public void c(boolean animated) {
        Dialog dialog = a;
        a = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
