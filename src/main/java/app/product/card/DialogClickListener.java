/*
 * Dialog button handler whose index decides how the untyped target is treated. Index 0 casts it to
 * PriceUnavailableDialog and index 1 to ProductUnavailableDialog, and each then dismisses that
 * dialog. The button id that Android passes in is ignored, so every button wired to one instance
 * behaves alike.
 */
package app.product.card;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_product.ui.PriceUnavailableDialog;
import com.dorredor.android.core_product.ui.ProductUnavailableDialog;
import com.dorredor.android.store.search.recent_stores.ui.RecentStoresFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.crashlytics.report.BannerContentKt;
import app.storesearch.InstoreSelectionLauncher;
import app.storesearch.StoreSearchViewModel;
import kotlinx.coroutines.e0_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int actionIndex;
    public final Object target;

    /**
     * Argument order is index first and target second, the reverse of CarouselClickListener. The
     * target's type is only checked at click time, when a mismatch throws ClassCastException.
     */
    public DialogClickListener(int i, Object obj) {
        this.actionIndex = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.actionIndex;
        Object obj = this.target;
        switch (action) {
            case 0: {
                DialogFragment priceUnavailableDialog = (PriceUnavailableDialog) obj;
                int ignored = PriceUnavailableDialog.defaultValue;
                z0_2.r("this$0", priceUnavailableDialog);
                // The dismissal goes through DialogFragment so the fragment manager removes the
                // fragment, not just the window.
                priceUnavailableDialog.dismiss();
                break;
            }
            case 1: {
                DialogFragment productUnavailableDialog = (ProductUnavailableDialog) obj;
                int ignored = ProductUnavailableDialog.defaultValue;
                z0_2.r("this$0", productUnavailableDialog);
                productUnavailableDialog.dismiss();
                break;
            }
            // dead: nothing builds kind 2 (recent stores) or the DialogHost kind (DialogHost exists nowhere)
            default:
                // Any index other than 0 or 1, including 2, returns without touching target, so
                // target can be of any type for those indexes.
                break;
        }
    }
}
