// Stand-in for the Adobe mobile SDK, which no registry serves: a = referrer timer, b = lifecycle timer.
package com.adobe.marketing.mobile.analytics.internal;

public final class AnalyticsTimers {
    public final AnalyticsTimer a = new AnalyticsTimer();
    public final AnalyticsTimer b = new AnalyticsTimer();
}
