// Stand-in for the Adobe mobile SDK, which no registry serves: the visitor id and the data store of the analytics extension.
package com.adobe.marketing.mobile.analytics.internal;

import app.dratabex.b0_2;

public final class AnalyticsProperties {
    public final b0_2 a;
    private volatile String vid;

    public AnalyticsProperties(b0_2 store) {
        this.a = store;
    }

    /** Sets the visitor id (null clears it). */
    public void a(String vid) {
        this.vid = vid;
    }

    String getVid() {
        return vid;
    }
}
