/*
 * Builds the attribute map for a location-permission-granted analytics event. The map records the
 * allow flag, the permission state and the context string passed in at construction.
 */
package app.analytics3;

import app.base.MapBackedStore;

import java.util.HashMap;

public final class LocationAllowedEvent extends MapBackedStore {
    public final String locationContext;

    public LocationAllowedEvent(String locationContext) {
        this.locationContext = locationContext;
    }

    @Override // app.base.MapBackedStore
    public final HashMap newMap() {
        HashMap map = new HashMap();
        map.put("colesapp.event.allowLocalise", "1");
        map.put("colesapp.dim.locationPermission", "allowed");
        // A null context is stored as a null value, which HashMap permits, so the map still has
        // all three keys.
        map.put("colesapp.dim.permissionContext", this.locationContext);
        return map;
    }

    @Override // app.base.MapBackedStore
    public final String eventName() {
        return "colesapp:location:allow";
    }
}
