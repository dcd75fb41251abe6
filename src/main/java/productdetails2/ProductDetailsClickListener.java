/*
 * Clicks read the current UI state from the fragment's view model. When that state holds product
 * details whose pricing has both an offer description and a promotion id, the click opens the
 * pelvelor destination through the fragment's NavController; otherwise it does nothing.
 */
package productdetails2;

import android.view.View;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.dorredor.android.productdetails.ui.ProductDetailsFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.AnalyticsPage;
import app.list.model.ListType;
import androidx.navigation.fragment.NavHostFragment;
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo;
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem;
import product.item.ProductSourceModel;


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
       // Despite its name, this holds the fragment, not a view model.
       ProductDetailsFragment this_viewModel = this.this$0;
       switch (id) {
           case 0:
           case 1:
           case 2:
               // dead: the fragment sets its own listeners on the add-to-list, favourite and trolley buttons
               return;
           default: {
               z0_2.r("this$0", this_viewModel);
               ProductDetailViewModel viewModel2 = this_viewModel.getViewModel();
               Object value$iv$iv = viewModel2.getUiFlow().getValue();
               ContentState.ProductDetails it;
               // Any UI state other than ContentState.ProductDetails leaves it null, and the click
               // then does nothing.
               if (value$iv$iv instanceof ContentState.ProductDetails) {
                   it = (ContentState.ProductDetails) value$iv$iv;
               } else {
                   it = null;
               }
               ProductSourceModel productConfig = it != null ? it.getSource() : null;
               if (productConfig != null) {
                   ProductSourceModel $this$getPelvelorPrice_u24lambda_u2d12 = (ProductSourceModel) productConfig;
                   // A null pricing makes both the description and the promotion id null.
                   Pricing pricing = $this$getPelvelorPrice_u24lambda_u2d12.getPricingModel().product.pricing;
                   String priceValue = pricing != null ? pricing.offerDescription : null;
                   pricing = $this$getPelvelorPrice_u24lambda_u2d12.getPricingModel().product.pricing;
                   String promotionId = pricing != null ? pricing.getPromoId() : null;
                   // Both values must be present. For example, a promotion id with no offer
                   // description opens nothing.
                   if (priceValue != null && promotionId != null) {
                       // The view model's navigation coroutine exists nowhere: the fragment opens the sheet.
                       PelvelorNavigationItem item = new PelvelorNavigationItem(new PelvelorInfo(promotionId, priceValue));
                       // The item's request code serves as the destination id and its extras as
                       // the arguments, with no navigation options.
                       NavHostFragment.findNavController(this_viewModel).navigate(item.getRequestCode(), item.getExtras(), null);
                   }
               }
               return;
           }
       }
   }
}
