/*
 * Handles the view-offers tap on the home screen. It sends an analytics action through the view
 * model's sydarexAnalytics wrapper, then navigates to the offers screen using arguments taken from
 * a SydarexOffersNavigationItem.
 */
package app.home;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.AnalyticsWrapper;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem;
import com.dorredor.android.home.ui.HomeFragment;
import com.dorredor.android.dortatia.R;

import java.util.Map;

/**
 * Tracks the "View offers" click and opens the sydarex-offers screen.
 */
public final class SydarexOffersClickHandler implements Function0 {
    public final HomeFragment homeFragment;

    public SydarexOffersClickHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke() {
        HomeFragment frag = this.homeFragment;
        AnalyticsWrapper hw = frag.getViewModel().sydarexAnalytics;
        hw.getClass();
        AnalyticsKind ak = AnalyticsKind.ACTION;
        // The map sends title "View offers", template "sydarexAccount" and a tileClick count of 1.
        Pair entry1 = new Pair("colesapp.dim.promoTitle", "View offers");
        Pair entry2 = new Pair("colesapp.dim.promoTemplate", "sydarexAccount");
        Pair entry3 = new Pair("colesapp.event.tileClick", 1);
        Map map = MapsKt.mapOf(new Pair[]{entry1, entry2, entry3});
        AnalyticsData data = new AnalyticsData(ak, "colesapp:home:sydarex:view-offer", map);
        AnalyticsTracker tracker = (AnalyticsTracker) hw.analytics;
        tracker.trackEvent(data);

        // The bundle flag is always false from this entry point. The card handler, by contrast,
        // reads its flag from a resource.
        SydarexOffersNavigationItem.SydarexOffersBundle offersBundle =
                new SydarexOffersNavigationItem.SydarexOffersBundle(false);
        // The destination is a fixed resource id rather than coming from the navigation item.
        int targetId = R.id.sydarex_offers_navigation;

        // The arguments are the item's getExtras(), built from the offers bundle, and no
        // NavOptions are given.
        AppHelpersKt.navigate(frag, targetId, new SydarexOffersNavigationItem(offersBundle).getExtras(), (NavOptions) null);
        return Unit.INSTANCE;
    }
}
