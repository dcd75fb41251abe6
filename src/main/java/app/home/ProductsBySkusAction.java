/*
 * Handles a carousel's view-all action when it carries a list of SKUs. It opens the
 * products-by-SKUs browser for that list and title in the PRODUCT_CAROUSEL context, then records a
 * CarouselViewAllEvent.
 */
package app.home;

import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsBySkusNavigationItem;
import com.dorredor.android.home.ui.HomeFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.AnalyticsTracker;
import app.analytics.events3.CarouselViewAllEvent;
import app.analytics.products.ShoppingContext;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;

import java.util.List;

public final class ProductsBySkusAction implements Function3 {
    public final HomeFragment this$0;

    public ProductsBySkusAction(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Cta cta = (Cta) obj;
        List list = (List) obj2;
        String str = (String) obj3;
        z0_2.r("skus", list);
        z0_2.r("title", str);
        // The SKU list and the title go into the bundle as they are.
        ProductsBySkusNavigationItem productsBySkusNavigationItem = new ProductsBySkusNavigationItem(new ProductsBySkusNavigationItem.ProductsBySkusBundle(list, str, ShoppingContext.PRODUCT_CAROUSEL));
        HomeFragment homeFragment = this.this$0;
        // Navigation targets the fixed product_browser_by_skus_navigation id, and only the extras
        // come from the navigation item.
        AppHelpersKt.navigate(homeFragment, R.id.product_browser_by_skus_navigation, productsBySkusNavigationItem.getExtras(), (NavOptions) null);
        // The view-all event below carries an empty promotion type together with the carousel
        // title.
        HomeViewModel viewModel = homeFragment.getViewModel();
        ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(new CarouselViewAllEvent("", str));
        return Unit.INSTANCE;
    }
}
