// Stand-in for the feature-flag SDK's Android client (not served by any registry): background polling; with no flag service there is nothing to poll.
package com.launchdarkly.sdk.android;

import android.app.Application;

import app.sdklog.SdkLogger;

public final class PollingUpdater {
    private PollingUpdater() {
    }

    public static void b(Application application, SdkLogger logger) {
        logger.debug("Background polling is off: flags come from local defaults and settings");
    }
}
