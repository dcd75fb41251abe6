// Stand-in for the Adobe mobile SDK, which no registry serves: the analytics settings and identities read from the shared states.
package com.adobe.marketing.mobile.analytics.internal;

import com.adobe.marketing.mobile.MobilePrivacyStatus;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** b = time of the last identity reset, d = offline tracking, f = privacy, g = referrer timeout in seconds, i = backdated session info, l..p = identities, q = location data. */
public final class AnalyticsState {
    public volatile long b;
    public volatile boolean d;
    public volatile MobilePrivacyStatus f = MobilePrivacyStatus.OPT_IN;
    public volatile int g;
    public volatile boolean i;
    public volatile String l;
    public volatile String m;
    public volatile String n;
    public volatile String o;
    public volatile String p;
    public final Map<String, String> q = new ConcurrentHashMap<>();

    void updateConfiguration(Map<String, Object> configuration) {
        Object privacy = configuration.get("global.privacy");
        if ("optedin".equals(privacy)) {
            f = MobilePrivacyStatus.OPT_IN;
        } else if ("optedout".equals(privacy)) {
            f = MobilePrivacyStatus.OPT_OUT;
        } else if ("optunknown".equals(privacy)) {
            f = MobilePrivacyStatus.UNKNOWN;
        }
        d = Boolean.TRUE.equals(configuration.get("analytics.offlineEnabled"));
        i = Boolean.TRUE.equals(configuration.get("analytics.backdatePreviousSessionInfo"));
        Object timeout = configuration.get("analytics.referrerTimeout");
        g = timeout instanceof Number ? ((Number) timeout).intValue() : 0;
    }

    void updateIdentity(Map<String, Object> identity) {
        l = text(identity.get("mid"));
        m = text(identity.get("blob"));
        n = text(identity.get("locationhint"));
        o = text(identity.get("advertisingidentifier"));
        p = text(identity.get("visitoridslist"));
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }
}
