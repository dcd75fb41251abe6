// Stand-in for the feature-flag SDK's Android client (not served by any registry): remembers the application the SDK runs in.
package com.launchdarkly.sdk.android;

import android.app.Application;

public final class a0_2 {
    public static Application application;

    private a0_2() {
    }

    public static void a(Application application) {
        a0_2.application = application;
    }
}
