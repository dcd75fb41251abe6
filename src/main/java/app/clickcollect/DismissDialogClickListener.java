/*
 * Dialog button listener that dismisses the AlertDialog it was built with.
 */
package app.clickcollect;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.assetpacks.z0_2;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog, int i) {
        this.type = i;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every type value, 0, 1 or any other, takes the same path. The stored dialog is dismissed
        // rather than the dialogInterface passed in, and the button index i is ignored.
        switch (this.type) {
            case 0:
                z0_2.r("$dialog", this.dialog);
                this.dialog.dismiss();
                return;
            case 1:
                z0_2.r("$dialog", this.dialog);
                this.dialog.dismiss();
                return;
            default:
                z0_2.r("$dialog", this.dialog);
                this.dialog.dismiss();
                return;
        }
    }
}
