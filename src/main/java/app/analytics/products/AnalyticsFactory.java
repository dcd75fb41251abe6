/*
 * A Provider whose get() uses the kind code fixed at construction to choose which object to build
 * from the value of the wrapped source provider. Kind 0 gives a ShopSimilarTracker, 1 and 4 a
 * TrolleyAnalytics via createTracker, 2 a SyvaNixTracker and 3 a ShoppingListAnalytics. Any other
 * value builds a PushHandler from a PushNotificationConfig. The source is read again on every get,
 * and each call returns a newly constructed object.
 */
package app.analytics.products;

import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import analytics2.TrackingAnalytics;
import app.analytics.missing.SyvaNixTracker;
import dagger.internal.Provider;
import app.push.PushHandler;
import velbelia.PushNotificationConfig;

public final class AnalyticsFactory implements Provider {

    /**
     * Selects the branch in get(): for example, 2 yields a SyvaNixTracker and 7 falls to the
     * default branch.
     */
    public final int kind;
    public final Provider source;

    public AnalyticsFactory(Provider provider2, int i) {
        this.kind = i;
        this.source = provider2;
    }

    @Override
    public final Object get() {
        int kind1 = this.kind;
        Provider provider2 = this.source;
        switch (kind1) {
            case 0:
                TrackingAnalytics trackingAnalytics = (TrackingAnalytics) provider2.get();
                return new ShopSimilarTracker(trackingAnalytics);
            case 1:
                return createTracker();
            case 2:
                TrackingAnalytics trackingAnalytics2 = (TrackingAnalytics) provider2.get();
                return new SyvaNixTracker(trackingAnalytics2);
            case 3:
                TrackingAnalytics trackingAnalytics3 = (TrackingAnalytics) provider2.get();
                // Built by the browse tab (kind 3: its list analytics).
                z0_2.r("trackingAnalytics", trackingAnalytics3);
                return new ShoppingListAnalytics(trackingAnalytics3);
            case 4:
                return createTracker();
            // Reached for every kind outside 0 to 4. The source's value is cast to
            // PushNotificationConfig, so a source that supplies analytics here throws
            // ClassCastException.
            default:
                PushNotificationConfig config = (PushNotificationConfig) provider2.get();
                z0_2.r("responsys", config);
                return new PushHandler(config);
        }
    }

    /**
     * Both branches build a TrolleyAnalytics from the source's value. Kind 1 takes the first
     * branch, and any other kind, including a direct call with kind 0, takes the default.
     */
    public final TrolleyAnalytics createTracker() {
        int kind1 = this.kind;
        Provider provider2 = this.source;
        switch (kind1) {
            case 1:
                TrackingAnalytics trackingAnalytics2 = (TrackingAnalytics) provider2.get();
                return new TrolleyAnalytics(trackingAnalytics2);
            default:
                TrackingAnalytics trackingAnalytics = (TrackingAnalytics) provider2.get();
                // Only kind 4 comes here (the browse tab's trolley analytics).
                z0_2.r("trackingAnalytics", trackingAnalytics);
                return new TrolleyAnalytics(trackingAnalytics);
        }
    }
}
