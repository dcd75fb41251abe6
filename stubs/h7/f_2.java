// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the end of a wait for referrer (kind 0) or lifecycle (kind 1) data.
package h7;

import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension;

public final class f_2 implements Runnable {
    private final AnalyticsExtension extension;
    private final int kind;

    public f_2(AnalyticsExtension extension, int kind) {
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public void run() {
        extension.b.a(kind == 0 ? c_2.REFERRER : c_2.LIFECYCLE);
    }
}
