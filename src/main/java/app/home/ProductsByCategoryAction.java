/*
 * Handles a carousel's view-all action when it carries a category filter. It opens the
 * products-by-category browser with the filter and title, then records a CarouselViewAllEvent
 * through the view model's trackingAnalytics.
 */
package app.home;

import android.os.Bundle;

import com.dorredor.android.core_models.home.CategoryFilter;
import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryNavigationItem;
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

public final class ProductsByCategoryAction implements Function3 {
    public final HomeFragment this$0;

    public ProductsByCategoryAction(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Cta cta = (Cta) obj;
        CategoryFilter categoryFilter = (CategoryFilter) obj2;
        String str = (String) obj3;
        z0_2.r("title", str);
        // A null filter is replaced with a CategoryFilter whose six fields are all null, so the
        // bundle always carries a filter. The shopping context is fixed to PRODUCT_CAROUSEL.
        ProductsByCategoryNavigationItem productsByCategoryNavigationItem = new ProductsByCategoryNavigationItem(new ProductsByCategoryNavigationItem.ProductsByCategoryBundle(categoryFilter == null ? new CategoryFilter((String) null, (Integer) null, (Integer) null, (String) null, (String) null, (String) null) : categoryFilter, str, ShoppingContext.PRODUCT_CAROUSEL));
        HomeFragment homeFragment = this.this$0;
        Bundle arguments = productsByCategoryNavigationItem.getExtras();
        // The destination is the fixed product_browser_by_category_navigation id, and the
        // navigation item only supplies the arguments bundle.
        AppHelpersKt.navigate(homeFragment, R.id.product_browser_by_category_navigation, arguments, (NavOptions) null);
        HomeViewModel viewModel = homeFragment.getViewModel();
        // The event's promotion type is the filter's own, or "" when the filter or its promotion
        // type is null.
        String str2 = categoryFilter != null ? categoryFilter.getPromotionType() : null;
        String str3 = str2 == null ? "" : str2;
        ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(new CarouselViewAllEvent(str3, str));
        return Unit.INSTANCE;
    }
}
