package productdetails2;

import android.view.View;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.dorredor.android.productdetails.ui.ProductDetailsFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.AnalyticsPage;
import app.coroutine.builders.BuildersKt;
import app.list.model.ListType;
import app.product.ProductConfig;
import product.item.ProductSourceModel;

import kotlinx.coroutines.e0_2;

/**
 * A single listener class serves several views. The id picks the action, and any id other than 0,
 * 1 or 2 runs the pelvelor branch.
 */
public final class ProductDetailsClickListener implements View.OnClickListener {
   public final int id;
   public final ProductDetailsFragment this$0;
   public ProductDetailsClickListener(ProductDetailsFragment $receiver, int id) {
       this.id = id;
       this.this$0 = $receiver;
   }
   @Override
   public final void onClick(View view) {
       int id = this.id;
       ProductDetailsFragment this_viewModel = this.this$0;
       switch (id) {
           case 0: {
               int defaultValue = ProductDetailsFragment.DEFAULT_VALUE;
               z0_2.r("this$0", this_viewModel);
               // Id 0 opens add-to-list, tagged as coming from the page body.
               this_viewModel.getViewModel().showAddToList(AnalyticsPage.ProductDetailsBody);
               return;
           }
           case 1: {
               int defaultValue = ProductDetailsFragment.DEFAULT_VALUE;
               z0_2.r("this$0", this_viewModel);
               ProductDetailViewModel $this$toggleFavourite_u24lambda_u2d31 = this_viewModel.getViewModel();
               Product product = $this$toggleFavourite_u24lambda_u2d31.getCurrentProduct();
               // With no current product, the click does nothing and nothing is tracked.
               if (product != null) {
                   ListType listType = ListType.FAVOURITE;
                   final AnalyticsPage page = AnalyticsPage.ProductDetails;
                   ListOperationContext it = new ListOperationContext(TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetails.INSTANCE, listType, null, $this$toggleFavourite_u24lambda_u2d31.bottomNavTabSelectedNotifier.currentTabName(), null, null, null, null, page, 1, null, 2804);
                   // The selection is applied before the add is tracked, using the same list type
                   // and page.
                   $this$toggleFavourite_u24lambda_u2d31.setProductSelected(product, it, true);
                   $this$toggleFavourite_u24lambda_u2d31.listAnalytics.trackAddToCart(product, listType, page);
               }
               return;
           }
           case 2: {
               int defaultValue = ProductDetailsFragment.DEFAULT_VALUE;
               z0_2.r("this$0", this_viewModel);
               ProductDetailViewModel $this$toggleFavourite_u24lambda_u2d31 = this_viewModel.getViewModel();
               // The fragment's toString text serves as the route id handed to the trolley picker.
               String valueOf = this_viewModel.toString();
               z0_2.q("this.toString()", valueOf);
               $this$toggleFavourite_u24lambda_u2d31.showTrolleyPicker(valueOf);
               return;
           }
           default: {
               int defaultValue = ProductDetailsFragment.DEFAULT_VALUE;
               z0_2.r("this$0", this_viewModel);
               ProductDetailViewModel viewModel2 = this_viewModel.getViewModel();
               Object value$iv$iv = viewModel2.uiState.getValue();
               ProductDetailsState it;
               // Any ui state that is not a ProductDetailsState yields no config, so the click is
               // ignored.
               if (value$iv$iv instanceof ProductDetailsState) {
                   it = (ProductDetailsState) value$iv$iv;
               } else {
                   it = null;
               }
               ProductConfig productConfig = it != null ? it.productConfig : null;
               if (productConfig != null) {
                   // Assumes the config is a ProductSourceModel; any other ProductConfig here
                   // throws ClassCastException.
                   ProductSourceModel $this$getPelvelorPrice_u24lambda_u2d12 = (ProductSourceModel) productConfig;
                   Pricing pricing = $this$getPelvelorPrice_u24lambda_u2d12.getPricingModel().product.pricing;
                   String priceValue = pricing != null ? pricing.priceValue : null;
                   pricing = $this$getPelvelorPrice_u24lambda_u2d12.getPricingModel().product.pricing;
                   String promotionId = pricing != null ? pricing.promotionId : null;
                   // Navigation starts only when both the price value and the promotion id exist.
                   // If either is missing, nothing happens.
                   if (priceValue != null && promotionId != null) {
                       BuildersKt.launch(e0_2.k0(viewModel2), null, null, new PelvelorNavigationCoroutine(viewModel2, priceValue, promotionId, null), 3);
                   }
               }
               return;
           }
       }
   }
}
