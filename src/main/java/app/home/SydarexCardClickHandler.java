/*
 * Handles the view-card tap on the home screen. It first sends an analytics action through the
 * view model's sydarexAnalytics wrapper, then navigates to the customer card screen. The
 * destination id and the arguments both come from one SydarexCustomerCardNavigationItem built from
 * the same Bundle.
 */
package app.home;

import android.os.Bundle;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.AnalyticsWrapper;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;
import androidx.room.migration.bundle.a_2;
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexCustomerCardNavigationItem;
import com.dorredor.android.home.ui.HomeFragment;
import com.dorredor.android.dortatia.R;
import sydarex.SydarexUserProfile;

import java.util.Map;

/**
 * Tracks the "View card" click and opens the sydarex customer card screen.
 */
public final class SydarexCardClickHandler implements Function1 {
    public final HomeFragment homeFragment;

    public SydarexCardClickHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke(Object profile) {
        // The argument must be a SydarexUserProfile, or the cast throws before tracking starts.
        // Its contents are not read any further here.
        SydarexUserProfile sydarexUserProfile = (SydarexUserProfile) profile;
        HomeFragment frag = this.homeFragment;
        AnalyticsWrapper hw = frag.getViewModel().sydarexAnalytics;
        hw.getClass();
        AnalyticsKind ak = AnalyticsKind.ACTION;
        // The map sends title "View card", template "sydarexAccount" and a tileClick count of 1.
        Pair entry1 = new Pair("colesapp.dim.promoTitle", "View card");
        Pair entry2 = new Pair("colesapp.dim.promoTemplate", "sydarexAccount");
        Pair entry3 = new Pair("colesapp.event.tileClick", 1);
        Map map = MapsKt.mapOf(new Pair[]{entry1, entry2, entry3});
        AnalyticsData data = new AnalyticsData(ak, "colesapp:home:sydarex:view-card", map);
        AnalyticsTracker tracker = (AnalyticsTracker) hw.analytics;
        tracker.trackEvent(data);

        // The R.bool.is640x480 resource is read at tap time for the current configuration, and its
        // value becomes the bundle's flag.
        boolean isWide = frag.getResources().getBoolean(R.bool.is640x480);

        SydarexCustomerCardNavigationItem.SydarexBarcodeNavigationBundle cardBundle =
                new SydarexCustomerCardNavigationItem.SydarexBarcodeNavigationBundle(isWide);
        // The bundle goes under "sydarexCustomerCardNavBundleKey"; the card screen must read that
        // key.
        Bundle b = a_2.K0(
                new Pair("sydarexCustomerCardNavBundleKey", cardBundle));
        SydarexCustomerCardNavigationItem item = new SydarexCustomerCardNavigationItem(b);
        // The destination comes from the item's request code rather than from a fixed id, so the
        // item decides where the bundle goes.
        int targetId = item.getRequestCode();

        // The same Bundle b that built the item is passed as the navigation arguments, with no
        // NavOptions.
        AppHelpersKt.navigate(frag, targetId, b, (NavOptions) null);
        return Unit.INSTANCE;
    }
}
