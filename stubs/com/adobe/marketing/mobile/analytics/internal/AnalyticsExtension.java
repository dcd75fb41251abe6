// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile.analytics.internal;

import app.dratabex.b0_2;
import app.dratabex.p_2;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Turns track, lifecycle and acquisition events into hits: a = core, b = hits, c = properties, d = state, f = timers. */
public final class AnalyticsExtension extends Extension {
    public static final String g = "com.adobe.module.identity";
    public static final String h = ExtensionApi.CONFIGURATION;
    public final ExtensionApi a;
    public final AnalyticsDatabase b = new AnalyticsDatabase();
    public final AnalyticsProperties c = new AnalyticsProperties(new b0_2());
    public final AnalyticsState d = new AnalyticsState();
    public final AnalyticsTimers f = new AnalyticsTimers();

    public AnalyticsExtension(ExtensionApi api) {
        this.a = api;
    }

    /** Whether the data asks for an action or a state to be tracked. */
    public static boolean l(Map<String, ?> data) {
        return data.containsKey("action") || data.containsKey("state");
    }

    /** Answers an identity request with the shared state. */
    public void i(Event event, Map<String, Object> sharedState) {
        a.e(new Event.Builder("TrackingIdentifierValue", "com.adobe.eventType.analytics",
                "com.adobe.eventSource.responseIdentity").c(event).d(sharedState).a());
    }

    /** The shared state: the visitor id, when one is set. */
    public Map<String, Object> j() {
        Map<String, Object> state = new HashMap<>();
        String vid = c.getVid();
        if (vid != null) {
            state.put("vid", vid);
        }
        return state;
    }

    public void k(Event event, Map<String, ?> data) {
        if (l(data)) {
            m(data, event.c(), false, event.b);
        }
    }

    /** Queues a hit; a backdated one goes out even while lifecycle or referrer data is awaited. */
    public void m(Map<String, ?> data, long timestampSeconds, boolean backdated, String eventId) {
        if (d.f == MobilePrivacyStatus.OPT_OUT) {
            p_2.a("track - Dropping the hit, privacy status is opted out.");
            return;
        }
        Map<String, Object> hit = new HashMap<>(data);
        hit.put("ts", timestampSeconds);
        hit.put("eventid", eventId);
        String vid = c.getVid();
        if (vid != null) {
            hit.put("vid", vid);
        }
        if (c.a.b("mostRecentHitTimestampSeconds", 0L) < timestampSeconds) {
            c.a.c("mostRecentHitTimestampSeconds", timestampSeconds);
        }
        b.d(hit, backdated);
    }

    /** Reads the shared states of the named extensions into the state. */
    public void n(Event event, List<String> extensionNames) {
        for (String name : extensionNames) {
            Map<String, Object> shared = a.a(name);
            if (shared == null) {
                continue;
            }
            if (h.equals(name)) {
                d.updateConfiguration(shared);
            } else if (g.equals(name)) {
                d.updateIdentity(shared);
            }
        }
    }

    /** Holds new hits until the referrer data comes or the timeout passes. */
    public void o(long timeoutMillis) {
        b.f(h7.c_2.REFERRER);
        f.a.b(timeoutMillis, new h7.l_2(0, new h7.f_2(this, 0)));
    }
}
