/*
 * Click callback that opens the detail screen for a tapped product item. It wraps the item's
 * product in a basic-product detail navigation item, then passes that item's request code and
 * extras to the fragment's navigate helper with null NavOptions.
 */
package app.ellezo.bottomnav;

import androidx.navigation.NavOptions;

import app.listing.adapter.ProductDelegateItem;
import app.ui.helpers.AppHelpersKt;
import kotlin.Unit;

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;
import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;

public final class OpenProductDetailsHandler implements Function1<Object, Unit> {
	public final ProductListBySkusFragment fragment;

	public OpenProductDetailsHandler(final ProductListBySkusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(final Object obj) {
		ProductDelegateItem productItem = (ProductDelegateItem) obj;
		z0_2.r("productItem", productItem);

		// Only the product from the item's content is carried, so its index and status are not
		// passed on.
		ProductDetailNavigationItem navigationItem = new ProductDetailNavigationItem(
				new ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(productItem.content.product, null)
		);

		AppHelpersKt.navigate(
			this.fragment,
			navigationItem.getRequestCode(),
			navigationItem.getExtras(),
			(NavOptions) null
		);

		return Unit.INSTANCE;
	}
}
