package app.clickcollect;

import android.content.DialogInterface;

import androidx.appcompat.app.h_2;

import com.dorredor.android.click_and_collect.details.ui.CnCLocationDetailsFragment;
import com.dorredor.android.click_and_collect.result.list.ui.CnCResultListFragment;
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Closes the dialog on any click. All three branches end in the same dismiss, so type only decides
 * which fragment's static default is read.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final h_2 dialog;

    public DismissDialogClickListener(h_2 alertDialog, int i) {
        this.type = i;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any type other than 0 or 1 falls to the default branch.
        switch (this.type) {
            case 0:
                int i2 = CnCLocationDetailsFragment.defaultIndex;
                z0_2.r("$dialog", this.dialog);
                this.dialog.dismiss();
                return;
            case 1:
                int i3 = CnCResultListFragment.DEFAULT_INDEX;
                z0_2.r("$dialog", this.dialog);
                this.dialog.dismiss();
                return;
            default:
                int i4 = StoreSearchResultFragment.DEFAULT_VALUE;
                z0_2.r("$dialog", this.dialog);
                this.dialog.dismiss();
                return;
        }
    }
}
