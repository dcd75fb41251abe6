/*
 * Handles the view-all link of the browse-by-category section. It records an ACTION event through
 * homeAnalytics, then opens the ElleZo product browser with no category selected.
 */
package app.home;

import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem;
import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.BrateNixErrorTracker;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;

import java.util.List;
import java.util.Map;

public final class ViewAllCategoriesAction implements Function2 {
    public final HomeFragment this$0;

    public ViewAllCategoriesAction(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Cta cta = (Cta) obj;
        List list = (List) obj2;
        z0_2.r("categories", list);
        HomeFragment homeFragment = this.this$0;
        BrateNixErrorTracker brateNixErrorTracker = homeFragment.getViewModel().homeAnalytics;
        // Tracking runs before navigation here, and the event has a null data map, so only its
        // name identifies it.
        brateNixErrorTracker.getClass();
        ((AnalyticsTracker) brateNixErrorTracker.analytics).trackEvent(new AnalyticsData(AnalyticsKind.ACTION, "colesapp:home:browse-by-category:view-all", (Map) null));
        // The bundle has the same shape as in BrowseCategoryAction, except that the category id is
        // null instead of a tapped category's id.
        ElleZoNavigationItem elleZoNavigationItem = new ElleZoNavigationItem(new ElleZoNavigationItem.ElleZoNavigationBundle((String) null, true, (String) null, false, false, (List) null));
        // The destination comes from the item's own request code, with its extras as the
        // arguments.
        AppHelpersKt.navigate(homeFragment, elleZoNavigationItem.getRequestCode(), elleZoNavigationItem.getExtras(), (NavOptions) null);
        return Unit.INSTANCE;
    }
}
