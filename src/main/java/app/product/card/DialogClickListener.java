package app.product.card;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_product.ui.PriceUnavailableDialog;
import com.dorredor.android.core_product.ui.ProductUnavailableDialog;
import com.dorredor.android.store.search.recent_stores.ui.RecentStoresFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.crashlytics.report.BannerContentKt;
import app.dialog.DialogHost;
import app.storesearch.InstoreSelectionLauncher;
import app.storesearch.StoreSearchViewModel;
import kotlinx.coroutines.e0_2;

/**
 * One listener class serves several dialogs, and actionIndex decides how target is cast. The index
 * must match the target's type, or onClick throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int actionIndex;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.actionIndex = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.actionIndex;
        Object obj = this.target;
        // The button index i is ignored, so every button in a dialog triggers the same action.
        switch (action) {
            case 0: {
                DialogFragment priceUnavailableDialog = (PriceUnavailableDialog) obj;
                int ignored = PriceUnavailableDialog.defaultValue;
                z0_2.r("this$0", priceUnavailableDialog);
                priceUnavailableDialog.q(false, false);
                break;
            }
            case 1: {
                DialogFragment productUnavailableDialog = (ProductUnavailableDialog) obj;
                int ignored = ProductUnavailableDialog.defaultValue;
                z0_2.r("this$0", productUnavailableDialog);
                productUnavailableDialog.q(false, false);
                break;
            }
            case 2: {
                RecentStoresFragment recentStoresFragment = (RecentStoresFragment) obj;
                int ignored = RecentStoresFragment.defaultValue;
                z0_2.r("this$0", recentStoresFragment);
                StoreSearchViewModel viewModel = recentStoresFragment.getViewModel();
                // The store is read at click time, not when the listener is built.
                Store store = (Store) viewModel.selectedStore.getValue();
                // With no selected store the click does nothing, and a launch happens only for a
                // non-null store.
                if (store != null) {
                    BannerContentKt.launch(e0_2.k0(viewModel), null, null, new InstoreSelectionLauncher(viewModel, store, null), 3);
                }
                break;
            }
            // Any index outside 0–2 treats target as a DialogHost and finishes its activity.
            default: {
                DialogHost dialogHost = (DialogHost) obj;
                int ignored = DialogHost.defaultValue;
                dialogHost.activity.finish();
                break;
            }
        }
    }
}
