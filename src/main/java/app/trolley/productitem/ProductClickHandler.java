/*
 * Turns a click on a product row into navigation to that product's detail screen. invoke casts its
 * argument to ProductDelegateItem and wraps the item's product in a basic product-details bundle.
 * It then navigates from the stored fragment using the navigation item's request code and extras,
 * with no NavOptions.
 */
package app.trolley.productitem;

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.listing.adapter.ProductDelegateItem;
import app.ui.helpers.AppHelpersKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavOptions;

public final class ProductClickHandler implements Function1<Object, Unit> {
    public final ProductListSimpleFragment fragment;

    public ProductClickHandler(ProductListSimpleFragment productListSimpleFragment) {
        this.fragment = productListSimpleFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ProductDelegateItem productDelegateItem = (ProductDelegateItem) obj;
        z0_2.r("productItem", productDelegateItem);
        // Only the item's product is used here; the bundle's second value is passed as null.
        ProductDetailNavigationItem productDetailNavigationItem = new ProductDetailNavigationItem(new ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(productDelegateItem.content.product, null));
        AppHelpersKt.navigate(fragment, productDetailNavigationItem.getRequestCode(), productDetailNavigationItem.getExtras(), (NavOptions) null);
        // Returns the unit value because Function1 must return something.
        return Unit.INSTANCE;
    }
}
