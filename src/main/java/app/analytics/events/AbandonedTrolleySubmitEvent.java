/*
 * Builds the analytics payload for an abandoned-trolley submit. getEventName gives a fixed event
 * name, and newMap returns a fresh map on each call holding fixed event and dimension values plus
 * the trolley state supplied at construction.
 */
package app.analytics.events;

import app.base.MapBackedStore;

import java.util.HashMap;

public final class AbandonedTrolleySubmitEvent extends MapBackedStore {
    public final String trolleyState;

    public AbandonedTrolleySubmitEvent(String trolleyState) {
        this.trolleyState = trolleyState;
    }

    @Override
    public final String getEventName() {
        return "colesapp:abandoned-trolley:submit";
    }

    @Override
    public final HashMap newMap() {
        HashMap map = new HashMap();
        map.put("colesapp.event.abandonedTrolleySubmit", "1");
        map.put("colesapp.event.abandonedTrolleyQty", "2");
        map.put("colesapp.dim.abandonedTrolleyQty", "2");
        map.put("colesapp.dim.abandonedTrolleyResponse", "TRUE");
        // The only value that varies between instances. It is stored as given, so a null
        // trolleyState goes into the HashMap as a null value.
        map.put("colesapp.dim.abandonedTrolleyState", this.trolleyState);

        return map;
    }
}
