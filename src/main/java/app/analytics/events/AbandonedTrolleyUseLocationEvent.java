/*
 * Analytics event for the use-my-location action in the abandoned-trolley flow. It has a fixed
 * name, and newMap returns a new, empty map on each call.
 */
package app.analytics.events;

import app.base.MapBackedStore;

import java.util.HashMap;

public final class AbandonedTrolleyUseLocationEvent extends MapBackedStore {
    @Override
    public final String getEventName() {
        return "colesapp:abandoned-trolley:use-my-location";
    }

    @Override
    public final HashMap newMap() {
        return new HashMap();
    }
}
