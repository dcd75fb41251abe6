// Stand-in for the feature-flag SDK's Android client (not served by any registry): the flag store of one environment. Values come from
// the application's settings (shared preferences "LaunchDarkly-<environment>-flags"); a flag with no setting answers its caller's default.
package com.launchdarkly.sdk.android;

import android.content.SharedPreferences;

import app.sdklog.SdkLogger;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class p0_2 {
    public final ConcurrentHashMap f = new ConcurrentHashMap();
    public final Set g = new CopyOnWriteArraySet();
    public final SdkLogger h;
    private final SharedPreferences settings;

    public p0_2(SharedPreferences settings, SdkLogger logger) {
        this.settings = settings;
        this.h = logger;
    }

    public boolean boolVariation(String key, boolean defaultValue) {
        return settings.getBoolean(key, defaultValue);
    }
}
