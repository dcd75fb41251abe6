/*
 * Holds one named analytics event with its parameter map; the name is fixed, but the map can be
 * replaced.
 */
package analytics.queue;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsEvent {
    public final String eventName;
    public Map parameters;

    public AnalyticsEvent(String eventName, HashMap parameters) {
        this.eventName = eventName;
        this.parameters = parameters;
    }
}
