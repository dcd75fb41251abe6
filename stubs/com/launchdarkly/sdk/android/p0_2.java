// Stand-in for the feature-flag SDK's Android client (not served by any registry): the flag store of one environment. Values come from
// the application's settings (shared preferences "LaunchDarkly-<environment>-flags"), else from a system property "featureFlag.<key>"
// (what the flag service would serve; a test sets it before the app starts); a flag with neither answers its caller's default.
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
        String served = System.getProperty("featureFlag." + key);
        return settings.getBoolean(key, served != null ? Boolean.parseBoolean(served) : defaultValue);
    }
}
