// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

import android.util.Log;

/** The SDK's logger: j = debug, k = error, l = info. */
public final class u8_2 {
    private static final String TAG = "FeedbackSdk";

    private u8_2() {
    }

    public static void j(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void k(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void l(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
