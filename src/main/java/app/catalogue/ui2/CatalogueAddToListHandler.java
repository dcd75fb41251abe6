/*
 * Turns a tap on an additional SKU into adding its product to the shopping list. It goes through
 * the view model fetched from the fragment on each call, then records the add in list analytics.
 * The tracking context marks the action as coming from a product card on the catalogue page and
 * carries the title of the bottom tab selected at that moment.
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

public final class CatalogueAddToListHandler implements Function1 {
  public final CatalogueProductFragment fragment;

  public CatalogueAddToListHandler(CatalogueProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1) {
    CatalogueProductDetail.AdditionalSku additionalSku = (CatalogueProductDetail.AdditionalSku) p1;
    z0_2.r("additionalSku", additionalSku);
    Product product = additionalSku.product;
    // An SKU without a product is ignored, and Unit is still returned so the Function1 contract
    // holds.
    if (product != null) {
      CatalogueProductViewModel viewModel = this.fragment.getViewModel();
      String currentTabTitle = viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle();
      AnalyticsPage source = AnalyticsPage.Catalogue;
      TrolleyAnalytics.TrolleyAnalyticsContext.Catalogue context = TrolleyAnalytics.TrolleyAnalyticsContext.Catalogue.INSTANCE;
      ListOperationContext trackingContext = new ListOperationContext(context, ListType.SHOPPING_LIST, ListOperationContextType.ProductCard.INSTANCE, currentTabTitle, "Catalogue", null, null, null, source, 0, 1, FeatureState.Disabled);
      // A null list id is passed to the view model, which hands it to AddToListViewModel
      // unchanged.
      viewModel.addProductToListById(product, trackingContext, null);
      viewModel.listAnalytics.trackAddToCart(product, ListType.SHOPPING_LIST, source);
    }
    return Unit.INSTANCE;
  }
}
