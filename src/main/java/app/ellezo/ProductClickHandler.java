/*
 * Turns a tapped product row into navigation to that product's detail screen, starting from the
 * fragment it holds. The argument arrives as Object and is cast to ProductDelegateItem. Its
 * product is wrapped in a BasicProduct bundle, and the resulting navigation item's request code
 * and extras go to the navigate helper with no NavOptions.
 */
package app.ellezo;

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;
import app.listing.adapter.ProductDelegateItem;
import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;

public final class ProductClickHandler implements Function1<Object, Unit> {
    public final ProductsListByCategoryFragment fragment;

    public ProductClickHandler(ProductsListByCategoryFragment fragment) {
        this.fragment = fragment;
    }

    public Unit invoke(Object input) {
        // Any argument that is not a ProductDelegateItem fails here with ClassCastException.
        ProductDelegateItem productItem = (ProductDelegateItem) input;
        z0_2.r("productItem", productItem);
        ProductDetailNavigationItem item = new ProductDetailNavigationItem(
                new ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(productItem.content.product, null));
        AppHelpersKt.navigate(fragment, item.getRequestCode(), item.getExtras(), (NavOptions) null);
        return Unit.INSTANCE;
    }
}
