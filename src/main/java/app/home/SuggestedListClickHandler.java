package app.home;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.BrateNixErrorTracker;
import app.collections.MapUtils;
import app.functions.BinaryAction;
import app.logging.LogSink;
import app.logging.Logger2;
import app.result2.KeyValuePair;
import app.result2.Unit;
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
public final class SuggestedListClickHandler implements BinaryAction {
    public final HomeFragment homeFragment;

    public SuggestedListClickHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke(Object listId, Object title, Object inMutMode) {
        String suggestedListId = (String) listId;
        String suggestedListTitle = (String) title;
        // A null flag throws NullPointerException on unboxing.
        boolean viaMut = ((Boolean) inMutMode).booleanValue();
        z0_2.r("listId", suggestedListId);
        z0_2.r("title", suggestedListTitle);

        // Analytics is sent before either navigation path, so the tap is tracked even when
        // navigation fails.
        HomeFragment frag = this.homeFragment;
        HomeViewModel vm = frag.getViewModel();
        BrateNixErrorTracker tracker = vm.homeAnalytics;
        tracker.getClass();
        AnalyticsKind kind = AnalyticsKind.ACTION;

        // tileClick is counted as 1 per tap; the list title is sent as the suggested list name.
        KeyValuePair entry1 = new KeyValuePair("colesapp.event.tileClick", 1);
        KeyValuePair entry2 = new KeyValuePair("colesapp.dim.carousel", "Curated:Get Inspired");
        KeyValuePair entry3 = new KeyValuePair("colesapp.dim.suggestedListName", suggestedListTitle);
        Map map = MapUtils.mapOf(new KeyValuePair[]{entry1, entry2, entry3});

        String name = "colesapp:carousel:get-inspired";
        AnalyticsData data = new AnalyticsData(kind, name, map);
        AnalyticsTracker tracker2 = (AnalyticsTracker) tracker.analytics;
        tracker2.trackEvent(data);

        if (viaMut) {
            SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle bundle =
                    new SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle(suggestedListId, suggestedListTitle);

            // The bundle goes under the key "suggestedListDetailsBundle"; the destination must
            // read that same key.
            boolean ok = AppHelpersKt.restoreFragmentIfMatching(
                    frag,
                    R.id.navigate_to_suggested_lists,
                    a_2.K0(new KeyValuePair("suggestedListDetailsBundle", bundle)),
                    null);
            // A failed navigation is only logged; the tap still returns Unit and the user stays on
            // the home screen.
            if (!ok) {
                Logger2 logger = frag.logger;
                // If the logger was never set, this path ends in an exception instead of skipping
                // the log.
                if (logger == null) {
                    z0_2.n0("logger");
                    throw null;
                }
                NavigationException ex = new NavigationException("Unable to navigate to R.id.navigate_to_suggested_lists");
                LogSink sink = (LogSink) logger;
                sink.logException(ex);
            }
        } else {
            String tpl = frag.getString(R.string.deeplink_open_suggested_list);
            z0_2.q("getString(coreNavigation\u2026link_open_suggested_list)", tpl);
            // The "{listId}" placeholder in the deeplink template is replaced with the list id, so
            // the template must contain that exact token.
            String url = StringUtils.replace(tpl, "{listId}", suggestedListId, false);
            a_2.o2(frag, url);
        }

        return Unit.INSTANCE;
    }
}
