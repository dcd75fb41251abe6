/*
 * Turns a dialog cancel into a call to an optional callback: kind 0 runs the Function0 held in
 * target, and any other kind does nothing.
 */
package app.accessibility2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object target;

    public DialogCancelListener(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                // A null callback is allowed; the cancel is then simply ignored.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                // dead: nothing builds kind 1
                return;
        }
    }
}
