/*
 * Marks an additional SKU's product as a favourite through the fragment's view model and records
 * the action under the favourite list type. It builds the same catalogue product-card tracking
 * context as CatalogueAddToListHandler, but selects the product rather than adding it by list id.
 */
package app.catalogue.ui2;

import app.analytics.products.AnalyticsPage;
import app.analytics.products.FeatureState;
import app.list.model.ListType;
import kotlin.Unit;

import com.dorredor.android.catalogue.product.ui.CatalogueProductFragment;
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;

public final class FavouriteClickHandler implements Function1 {
  public final CatalogueProductFragment fragment;

  public FavouriteClickHandler(CatalogueProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1) {
    CatalogueProductDetail.AdditionalSku additionalSku = (CatalogueProductDetail.AdditionalSku) p1;
    z0_2.r("additionalSku", additionalSku);
    Product product = additionalSku.product;
    // An SKU with no product does nothing, and Unit is returned either way.
    if (product != null) {
      CatalogueProductViewModel viewModel = this.fragment.getViewModel();
      String currentTabTitle = viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle();
      AnalyticsPage source = AnalyticsPage.Catalogue;
      TrolleyAnalytics.TrolleyAnalyticsContext.Catalogue context = TrolleyAnalytics.TrolleyAnalyticsContext.Catalogue.INSTANCE;
      // The context carries the favourite list type, unlike the add-to-list handler, which leaves
      // the default (shopping list).
      ListOperationContext trackingContext = new ListOperationContext(context, ListType.FAVOURITE, ListOperationContextType.ProductCard.INSTANCE, currentTabTitle, "Catalogue", null, null, null, source, 0, 1, FeatureState.Disabled);
      // Passing true selects the product; unlike the add-to-list path, there is no list id
      // argument.
      viewModel.setProductSelected(product, trackingContext, true);
      // Analytics are recorded after the selection call, using the same FAVOURITE type and
      // Catalogue page as the tracking context.
      viewModel.listAnalytics.trackAddToCart(product, ListType.FAVOURITE, source);
    }
    return Unit.INSTANCE;
  }
}
