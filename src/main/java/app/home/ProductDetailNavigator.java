/*
 * Handles a carousel product tap as a three-argument callback. It first records a CarouselTapEvent
 * through the home view model's tracking analytics, then navigates the host HomeFragment to the
 * product detail screen for the tapped product. Its arguments arrive as Object and are cast to the
 * product, the promotion type and the title, in that order.
 */
package app.home;

import app.analytics.AnalyticsTracker;
import app.analytics.events3.CarouselTapEvent;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;
import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;
import kotlin.jvm.functions.Function3;
import welvozo.BrateNixChecksKt;

public final class ProductDetailNavigator implements Function3 {
    public final HomeFragment homeFragment;

    public ProductDetailNavigator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are positional, and the promotion type and title are both Strings, so
        // passing them swapped raises no cast error.
        Product product = (Product) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        z0_2.r("product", product);
        z0_2.r("promotionType", str);
        z0_2.r("title", str2);
        HomeFragment homeFragment = this.homeFragment;
        HomeViewModel viewModel = homeFragment.getViewModel();
        // The event's last argument is taken from brateNixState's value at the moment of the tap
        // and checked by isVelraLixOrDelivery.
        CarouselTapEvent carouselTapEvent = new CarouselTapEvent(product, str, str2,
                BrateNixChecksKt.isVelraLixOrDelivery((BrateNix) viewModel.brateNixState.getValue()));
        ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(carouselTapEvent);
        ProductDetailNavigationItem productDetailNavigationItem = new ProductDetailNavigationItem(
                new ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(product, null));
        // Navigation runs only after tracking, using the item's request code and extras, with null
        // NavOptions.
        AppHelpersKt.navigate(homeFragment, productDetailNavigationItem.getRequestCode(),
                productDetailNavigationItem.getExtras(), (NavOptions) null);
        // Function3 requires an Object result, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
