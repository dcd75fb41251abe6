// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** An event: a = name, b = unique id, c = source, d = type, e = data, g = id of the event it answers, i = the keys that its hash for the event history covers. */
public final class Event {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public Map<String, Object> e;
    public String g;
    public String[] i;
    private final long timestamp;

    Event(String name, String type, String source) {
        this.a = name;
        this.b = UUID.randomUUID().toString();
        this.c = source;
        this.d = type;
        this.timestamp = System.currentTimeMillis();
    }

    public Map<String, Object> getEventData() {
        return e;
    }

    /** The time of the event, in seconds. */
    public long c() {
        return timestamp / 1000;
    }

    public static final class Builder {
        private final Event event;

        public Builder(String name, String type, String source) {
            event = new Event(name, type, source);
        }

        public Builder c(Event request) {
            event.g = request.b;
            return this;
        }

        public Builder d(Map<String, ?> data) {
            event.e = data == null ? null : new HashMap<>(data);
            return this;
        }

        public Event a() {
            return event;
        }
    }
}
