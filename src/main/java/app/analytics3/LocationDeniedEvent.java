/*
 * Builds the attribute map and event name for a denied location permission. It takes no context,
 * so its map holds only the flag and the permission state.
 */
package app.analytics3;

import app.base.MapBackedStore;

import java.util.HashMap;

public final class LocationDeniedEvent extends MapBackedStore {
    @Override // app.base.MapBackedStore
    public final HashMap newMap() {
        HashMap map = new HashMap();
        map.put("colesapp.event.allowLocalise", "0");
        map.put("colesapp.dim.locationPermission", "denied");
        return map;
    }

    @Override // app.base.MapBackedStore
    public final String eventName() {
        return "colesapp:location:dont-allow";
    }
}
