/*
 * Handles a dialog button click by running the stored callback and then dismissing the
 * AlertDialog. Kinds 0 and 1 take identical steps and differ only in which callback they were
 * given. The clicked button index is ignored, and other kinds do nothing.
 */
package app.accessibility2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * kind picks the case. 0 is positive and 1 negative, both with a callback and a dialog.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Unlike the other kind-based classes here, the callback comes first, kind second, then the
     * dialog.
     */
    public DialogClickListener(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                AlertDialog dialog = (AlertDialog) this.argument;
                z0_2.r("$onPositiveClick", function0);
                z0_2.r("$dialog", dialog);
                // The callback runs before dismiss, so it sees the dialog still showing; if it
                // throws, the dialog stays open.
                function0.invoke();
                dialog.dismiss();
                return;
            case 1:
                Function0 function02 = (Function0) this.target;
                AlertDialog dialog2 = (AlertDialog) this.argument;
                z0_2.r("$onNegativeClick", function02);
                z0_2.r("$dialog", dialog2);
                function02.invoke();
                dialog2.dismiss();
                return;
            default:
                // store selection moved to app.storesearch2.StoreSelectClickListener
                return;
        }
    }
}
