/*
 * Handles a tap on a suggested-list card in the home fragment. It first records an analytics
 * action through the view model's homeAnalytics tracker. Then, depending on the third argument, it
 * either navigates within the app with a details bundle or opens a deeplink built from a string
 * template. Because the event is sent before either route, a tap is tracked even when navigation
 * then fails.
 */
package app.home;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.BrateNixErrorTracker;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import logging.LogSink;
import logging.Logger2;
import kotlin.Pair;
import kotlin.Unit;
import app.text.StringUtils;
import app.ui.helpers.AppHelpersKt;
import androidx.room.migration.bundle.a_2;
import com.dorredor.android.core_navigation.navitems.list.v2.SuggestedListDetailsNavigationItem;
import com.dorredor.android.core_ui.extension.NavigationException;
import com.dorredor.android.home.ui.HomeFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Map;

/**
 * Fired when the user taps a suggested-list card.
 *  - analytics: tileClick on carousel:get-inspired with the list name
 *  - if the flag is set: navigate to the suggested-list screen
 *    (R.id.navigate_to_suggested_lists), logging a NavigationException on failure
 *  - otherwise: open the deeplink R.string.deeplink_open_suggested_list
 *    with "{listId}" replaced by the list id
 */
public final class SuggestedListClickHandler implements Function3 {
    public final HomeFragment homeFragment;

    public SuggestedListClickHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke(Object listId, Object title, Object inMutMode) {
        String suggestedListId = (String) listId;
        String suggestedListTitle = (String) title;
        boolean viaMut = ((Boolean) inMutMode).booleanValue();
        z0_2.r("listId", suggestedListId);
        z0_2.r("title", suggestedListTitle);

        HomeFragment frag = this.homeFragment;
        HomeViewModel vm = frag.getViewModel();
        BrateNixErrorTracker tracker = vm.homeAnalytics;
        tracker.getClass();
        AnalyticsKind kind = AnalyticsKind.ACTION;

        Pair entry1 = new Pair("colesapp.event.tileClick", 1);
        Pair entry2 = new Pair("colesapp.dim.carousel", "Curated:Get Inspired");
        Pair entry3 = new Pair("colesapp.dim.suggestedListName", suggestedListTitle);
        // The map carries a tile-click count of 1, a fixed carousel label and the tapped list's
        // title.
        Map map = MapsKt.mapOf(new Pair[]{entry1, entry2, entry3});

        String name = "colesapp:carousel:get-inspired";
        AnalyticsData data = new AnalyticsData(kind, name, map);
        AnalyticsTracker tracker2 = (AnalyticsTracker) tracker.analytics;
        tracker2.trackEvent(data);

        if (viaMut) {
            SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle bundle =
                    new SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle(suggestedListId, suggestedListTitle);

            // The id and title travel in one SuggestedListDetailsBundle under the key
            // "suggestedListDetailsBundle". A false result marks a navigation that did not happen
            // and leads to the logging below.
            boolean ok = AppHelpersKt.restoreFragmentIfMatching(
                    frag,
                    R.id.navigate_to_suggested_lists,
                    a_2.K0(new Pair("suggestedListDetailsBundle", bundle)),
                    null);
            if (!ok) {
                Logger2 logger = frag.shoppingDataStore;
                // Without a logger, the case is handed to z0_2.n0, and if that returns, throw null
                // raises a NullPointerException.
                if (logger == null) {
                    z0_2.n0("logger");
                    throw null;
                }
                NavigationException ex = new NavigationException("Unable to navigate to R.id.navigate_to_suggested_lists");
                LogSink sink = (LogSink) logger;
                // The exception is logged, not thrown, so invoke still returns Unit after a failed
                // navigation.
                sink.logException(ex);
            }
        } else {
            String tpl = frag.getString(R.string.deeplink_open_suggested_list);
            z0_2.q("getString(coreNavigation\u2026link_open_suggested_list)", tpl);
            // The placeholder is replaced by the id, so a template ending in "/{listId}" with id
            // "42" ends in "/42". The false argument is passed through to StringUtils.replace.
            String url = StringUtils.replace(tpl, "{listId}", suggestedListId, false);
            a_2.o2(frag, url);
        }

        return Unit.INSTANCE;
    }
}
