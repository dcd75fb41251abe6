/*
 * Opens the product detail screen for an additional SKU's product. It navigates from the fragment
 * using the request code and extras of a ProductDetailNavigationItem. SKUs with no product are
 * ignored.
 */
package app.catalogue.ui2;

import androidx.navigation.NavOptions;

import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.catalogue.product.ui.CatalogueProductFragment;
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;

public final class ProductDetailClickHandler implements Function1 {
  public final CatalogueProductFragment fragment;

  public ProductDetailClickHandler(CatalogueProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1) {
    CatalogueProductDetail.AdditionalSku additionalSku = (CatalogueProductDetail.AdditionalSku) p1;
    z0_2.r("additionalSku", additionalSku);
    Product product = additionalSku.product;
    if (product != null) {
      CatalogueProductFragment fragment = this.fragment;
      // The product is wrapped in a BasicProduct bundle, with null as the second argument.
      ProductDetailNavigationItem item = new ProductDetailNavigationItem(new ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(product, null));
      // null is passed for NavOptions, so this handler sets no navigation options.
      AppHelpersKt.navigate(fragment, item.getRequestCode(), item.getExtras(), (NavOptions) null);
    }
    return Unit.INSTANCE;
  }
}
