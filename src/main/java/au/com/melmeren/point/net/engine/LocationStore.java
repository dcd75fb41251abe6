/*
 * Persists the last location fix and a few settings in one private SharedPreferences file in
 * device-protected storage, which the platform makes readable before the user unlocks the device.
 * Coordinates and accuracy are stored as strings and parsed back in loadLocation, which fills in
 * defaults for anything missing.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.BackgroundListener;
import location.LocationFix;
import store.LocationStoreProvider;

public final class LocationStore implements PointMarker, BackgroundListener {

    @NonNull
    public final SharedPreferences preferences;

    public LocationStore(Context context) {
        // A context that already uses device-protected storage is used as is; any other context is
        // switched to a device-protected one.
        Context deviceContext = !context.isDeviceProtectedStorage() ? context.createDeviceProtectedStorageContext() : context;
        SharedPreferences prefs = deviceContext.getSharedPreferences("bdprefs", Context.MODE_PRIVATE);
        preferences = prefs;
    }

    public final void saveLocation(LocationFix locationPoint) {
        // apply writes to disk asynchronously, while the in-memory values update at once.
        preferences.edit()
                .putString("latitude", String.valueOf(locationPoint.getPoint().getLatitude()))
                .putString("longitude", String.valueOf(locationPoint.getPoint().getLongitude()))
                .putLong("timestamp", locationPoint.timestamp)
                .putString("provider", locationPoint.provider)
                .putString("accuracy", String.valueOf(locationPoint.getAccuracy()))
                .apply();
    }

    @Nullable
    public final String getApiKey() {
        return preferences.getString("BDAPIKey", null);
    }

    @NonNull
    public final LocationFix loadLocation() {
        // When nothing is stored, the result is timestamp 0 at latitude and longitude 0, accuracy
        // 0 and provider network. Because of timestamp 0, this fix compares as older than any real
        // fix.
        long timestamp = preferences.getLong("timestamp", 0L);
        double lat = Double.parseDouble(preferences.getString("latitude", "0"));
        double lng = Double.parseDouble(preferences.getString("longitude", "0"));
        float accuracy = Float.parseFloat(preferences.getString("accuracy", "0"));
        String provider = preferences.getString("provider", "network");
        return new LocationFix(timestamp, lat, lng, accuracy, provider);
    }

    public static final LocationStoreProvider provider = new LocationStoreProvider();
    public static volatile LocationStore instance;

    @Nullable
    public final String getNotificationUrl() {
        return preferences.getString("BDNotificationUrl", null);
    }
}
