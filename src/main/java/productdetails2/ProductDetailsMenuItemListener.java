/*
 * Handles the two menu actions on the product details toolbar, add to list and add to trolley, for
 * one fragment. isLoading is fixed when the listener is built, so the trolley action sees a change
 * in loading state only through a new listener.
 */
package productdetails2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dorredor.android.productdetails.ui.ProductDetailsFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.shoppinglist.dao.AccessibilityUtils;
import app.analytics.products.AnalyticsPage;

public final class ProductDetailsMenuItemListener implements Toolbar.OnMenuItemClickListener {
   public final ProductDetailsFragment this$0;
   public final boolean isLoading;

   public ProductDetailsMenuItemListener(ProductDetailsFragment $receiver, boolean isLoading) {
       this.this$0 = $receiver;
       this.isLoading = isLoading;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
       ProductDetailsFragment productDetailsFragment = this.this$0;
       z0_2.r("this$0", productDetailsFragment);
       // A null item gives a null id, which matches neither action and returns false.
       Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;
       if (itemId != null && itemId.intValue() == R.id.product_details_add_list) {
           // Adding to a list is not blocked by isLoading.
           productDetailsFragment.getViewModel().onAddToListClick(AnalyticsPage.ProductDetailsHeader);
           return true;
       }
       if (itemId != null && itemId.intValue() == R.id.product_details_add_trolley) {
           if (!this.isLoading) {
               ProductDetailViewModel viewModel = productDetailsFragment.getViewModel();
               // The fragment's toString output is the id handed to the trolley picker.
               String trolleyAddrouteId = productDetailsFragment.toString();
               z0_2.q("this.toString()", trolleyAddrouteId);
               viewModel.showTrolleyPicker(trolleyAddrouteId);
           } else {
               String string = productDetailsFragment.getString(R.string.blocking_message_loading);
               z0_2.q("getString(coreUi_R.strin\u2026blocking_message_loading)", string);
               // While loading, the trolley action only announces the loading message to
               // accessibility services, and it still reports the click as handled.
               productDetailsFragment.requireView().announceForAccessibility(string);
               return true;
           }
           return true;
       }
       return false;
   }
}
