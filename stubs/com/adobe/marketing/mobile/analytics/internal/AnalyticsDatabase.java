// Stand-in for the Adobe mobile SDK, which no registry serves: the analytics hits, held while lifecycle or referrer data is awaited.
package com.adobe.marketing.mobile.analytics.internal;

import h7.c_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** b = hits ready to go, c = hits held until the awaited data comes. With no server, sent hits are kept in sent. */
public final class AnalyticsDatabase {
    public final HitQueue b = new HitQueue();
    public final HitQueue c = new HitQueue();
    public final List<Map<String, Object>> sent = Collections.synchronizedList(new ArrayList<>());
    private final Set<c_2> awaited = EnumSet.noneOf(c_2.class);

    /** Stops waiting for the data; once nothing is awaited the held hits go out. */
    public synchronized void a(c_2 type) {
        awaited.remove(type);
        if (awaited.isEmpty()) {
            for (Map<String, Object> hit : c.takeAll()) {
                b.add(hit);
            }
            b(false);
        }
    }

    /** Sends the ready hits. */
    public synchronized void b(boolean force) {
        sent.addAll(b.takeAll());
    }

    /** Adds the data to the context data of the first held hit and stops waiting for it. */
    @SuppressWarnings("unchecked")
    public synchronized void c(c_2 type, Map<String, String> data) {
        Map<String, Object> hit = c.first();
        if (hit != null) {
            Object old = hit.get("contextdata");
            Map<String, Object> contextData = old instanceof Map ? new HashMap<>((Map<String, Object>) old) : new HashMap<>();
            contextData.putAll(data);
            hit.put("contextdata", contextData);
        }
        a(type);
    }

    synchronized void d(Map<String, Object> hit, boolean backdated) {
        if (!backdated && !awaited.isEmpty()) {
            c.add(hit);
        } else {
            b.add(hit);
            b(false);
        }
    }

    /** Drops every queued hit. */
    public synchronized void e() {
        b.takeAll();
        c.takeAll();
    }

    /** Holds new hits until the data comes. */
    public synchronized void f(c_2 type) {
        awaited.add(type);
    }
}
