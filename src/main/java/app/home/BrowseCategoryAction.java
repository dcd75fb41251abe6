/*
 * Handles a tap on a browse-by-category tile on the home screen. It opens the ElleZo product
 * browser for the selected category, then sends one ACTION analytics event through the view
 * model's homeAnalytics tracker.
 */
package app.home;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem;
import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.BrateNixErrorTracker;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;
import url.query.UrlUtils;

import java.util.List;
import java.util.Map;

public final class BrowseCategoryAction implements Function3 {
    public final HomeFragment this$0;

    public BrowseCategoryAction(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Category category = (Category) obj2;
        String str = (String) obj3;
        z0_2.r("categories", list);
        z0_2.r("selectedCategory", category);
        z0_2.r("tileTitle", str);
        // Only the selected category's id goes into the navigation bundle; the tile title is used
        // for the analytics below.
        ElleZoNavigationItem elleZoNavigationItem = new ElleZoNavigationItem(new ElleZoNavigationItem.ElleZoNavigationBundle(category.id, true, (String) null, false, false, (List) null));
        HomeFragment homeFragment = this.this$0;
        // Navigation comes first, so the event below is sent after the destination has been
        // requested.
        AppHelpersKt.navigate(homeFragment, elleZoNavigationItem.getRequestCode(), elleZoNavigationItem.getExtras(), (NavOptions) null);
        BrateNixErrorTracker brateNixErrorTracker = homeFragment.getViewModel().homeAnalytics;
        brateNixErrorTracker.getClass();
        AnalyticsKind analyticsKind = AnalyticsKind.ACTION;
        // UrlUtils.toSlug turns the tile title into a slug for the level-1 category dimension, and
        // tileClick is sent as the string "1".
        Map map = MapsKt.mapOf(new Pair[]{new Pair("colesapp.dim.browseByCategory", "Browse products"), new Pair("colesapp.dim.selectedCategoryLevel1", UrlUtils.toSlug(str)), new Pair("colesapp.event.tileClick", "1")});
        ((AnalyticsTracker) brateNixErrorTracker.analytics).trackEvent(new AnalyticsData(analyticsKind, "colesapp:home:browse-by-category", map));
        return Unit.INSTANCE;
    }
}
