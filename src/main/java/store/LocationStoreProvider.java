package store;

import android.content.Context;

import au.com.melmeren.point.net.engine.LocationStore;

/**
 * Hands out the single shared LocationStore. The context is used only on first creation; later
 * calls return the existing object whatever context is passed.
 */
public final class LocationStoreProvider {

    public LocationStore getSharedClient(Context context) {
        LocationStore instance = LocationStore.instance;
        if (instance == null) {
            synchronized (this) {
                instance = LocationStore.instance;
                if (instance == null) {
                    instance = new LocationStore(context);
                    LocationStore.instance = instance;
                }
            }
        }
        return instance;
    }
}
