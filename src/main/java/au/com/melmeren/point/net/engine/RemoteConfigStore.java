/*
 * Reads try the in-memory copy first, then parse the BDRemoteConfig preference and cache the
 * result; a write replaces both. Because the cache is static and shared, a config applied on one
 * thread is returned by the next load on any thread.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import au.com.melmeren.model.RemoteConfig;
import au.com.melmeren.model.RemoteConfigJsonAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Keeps the last applied RemoteConfig in memory and, as JSON, in the SDK's preferences, so it
 * survives a restart. A stored value that can't be read counts as none.
 */
public final class RemoteConfigStore {

    /**
     * This is volatile so readers on other threads see a newly applied config; null means nothing
     * is loaded yet.
     */
    public static volatile RemoteConfig cachedRemoteConfig;

    private RemoteConfigStore() {
    }

    public static JsonAdapter<RemoteConfig> remoteConfigAdapter() {
        // A new Moshi instance and adapter are built on each call.
        return new RemoteConfigJsonAdapter(new Moshi.Builder().build());
    }

    public static RemoteConfig loadRemoteConfig(Context context) {
        RemoteConfig cached = cachedRemoteConfig;
        if (cached != null) {
            return cached;
        }
        String json = LocationStore.provider.getSharedClient(context).preferences.getString("BDRemoteConfig", null);
        if (json == null) {
            return null;
        }
        // Malformed JSON gives null and leaves the cache empty, so the next load parses the stored
        // text again.
        try {
            cached = remoteConfigAdapter().fromJson(json);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        cachedRemoteConfig = cached;
        return cached;
    }

    public static void applyRemoteConfig(RemoteConfig config, Context context) {
        cachedRemoteConfig = config;
        // The cache is set before this asynchronous write, so later loads in this process see the
        // new config at once.
        LocationStore.provider.getSharedClient(context).preferences.edit()
                .putString("BDRemoteConfig", remoteConfigAdapter().toJson(config))
                .apply();
    }
}
