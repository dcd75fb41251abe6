/*
 * Wraps a Kotlin no-argument callback as a dialog dismiss listener: onDismiss ignores which dialog
 * closed and invokes dismissAction, doing nothing when it is null.
 */
package app.accessibility2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0<Unit> dismissAction;

    public DismissCallbackListener(Function0<Unit> dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0<Unit> function0 = this.dismissAction;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
