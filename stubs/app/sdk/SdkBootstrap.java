// Stand-in for the feature-flag SDK (not served by any registry): keeps the application and configuration that the clients start with.
package app.sdk;

import android.app.Application;

import com.launchdarkly.sdk.android.i0_2;

public final class SdkBootstrap {
    public static Application application;
    public static i0_2 config;

    private SdkBootstrap() {
    }

    public static synchronized void init(Application application, i0_2 config) {
        SdkBootstrap.application = application;
        SdkBootstrap.config = config;
    }
}
