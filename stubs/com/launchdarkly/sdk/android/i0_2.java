// Stand-in for the feature-flag SDK's Android client (not served by any registry): the client configuration.
package com.launchdarkly.sdk.android;

import android.net.Uri;

import app.settings.OptionalSettings;

import com.google.android.gms.internal.measurement.e0_2;

import java.util.Map;
import java.util.Set;

/**
 * Holds the client configuration: the constructor stores each of its twelve arguments as given,
 * with no checks or defaults, and the three Uri constants are null.
 */
public final class i0_2 {
    public static final Uri o = null;
    public static final Uri p = null;
    public static final Uri q = null;

    public final Map a;
    public final OptionalSettings settings;
    public final h_2 polling;
    public final d_2 events;
    public final e_2 http;
    public final g_2 endpoints;
    public final int connectionTimeoutMillis;
    public final Set privateAttributes;
    public final int backgroundPollingIntervalMillis;
    public final int maxCachedUsers;
    public final e0_2 logAdapter;
    public final String loggerName;

    public i0_2(Map mobileKeys, OptionalSettings settings, h_2 polling, d_2 events, e_2 http, g_2 endpoints,
            int connectionTimeoutMillis, Set privateAttributes, int backgroundPollingIntervalMillis, int maxCachedUsers,
            e0_2 logAdapter, String loggerName) {
        this.a = mobileKeys;
        this.settings = settings;
        this.polling = polling;
        this.events = events;
        this.http = http;
        this.endpoints = endpoints;
        this.connectionTimeoutMillis = connectionTimeoutMillis;
        this.privateAttributes = privateAttributes;
        this.backgroundPollingIntervalMillis = backgroundPollingIntervalMillis;
        this.maxCachedUsers = maxCachedUsers;
        this.logAdapter = logAdapter;
        this.loggerName = loggerName;
    }
}
