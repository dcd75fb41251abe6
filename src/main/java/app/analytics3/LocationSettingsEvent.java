/*
 * Names the enable-location-via-settings event, and takes its attribute map from the base class
 * because newMap is not overridden.
 */
package app.analytics3;

import app.base.MapBackedStore;

public final class LocationSettingsEvent extends MapBackedStore {
    @Override // app.base.MapBackedStore
    public final String eventName() {
        return "colesapp:location:enable-via-settings";
    }
}
