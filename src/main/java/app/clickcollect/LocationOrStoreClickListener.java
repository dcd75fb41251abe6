/*
 * Dialog button listener whose type picks the action. Any type other than 0 or 1 passes the stored
 * store to the fragment's view model and then closes the dialog.
 */
package app.clickcollect;

import android.content.DialogInterface;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_ui.DataBindingFragment;
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment;
import com.google.android.play.core.assetpacks.z0_2;

public final class LocationOrStoreClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final DataBindingFragment fragment;
    public final Parcelable item;
    public final AlertDialog dialog;

    /**
     * The fragment, item and dialog are kept as general types. The concrete types they need depend
     * on type, because the default branch casts them.
     */
    public LocationOrStoreClickListener(DataBindingFragment dataBindingFragment, Parcelable parcelable, AlertDialog alertDialog, int i) {
        this.type = i;
        this.fragment = dataBindingFragment;
        this.item = parcelable;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                // dead: nothing builds kind 0
                return;
            case 1:
                // dead: nothing builds kind 1
                return;
            default:
                // In this branch fragment must be a StoreSearchResultFragment and item a Store, or
                // the casts throw ClassCastException. onStoreSelected runs before dismiss, so the
                // selection is handed on while the dialog is still shown.
                DataBindingFragment this_onSelectStoreClickListener = this.fragment;
                Store store = (Store) this.item;
                AlertDialog dialog3 = this.dialog;
                z0_2.r("this$0", this_onSelectStoreClickListener);
                z0_2.r("$store", store);
                z0_2.r("$dialog", dialog3);
                ((StoreSearchResultFragment) this_onSelectStoreClickListener).getViewModel().onStoreSelected(store);
                dialog3.dismiss();
                return;
        }
    }
}
