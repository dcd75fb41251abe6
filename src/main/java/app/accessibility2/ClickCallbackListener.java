/*
 * Wraps a Kotlin no-argument callback as a dialog button click listener. onClick ignores both the
 * dialog and the button index. It invokes clickAction when that is non-null, and every kind value
 * (0, 1 or any other) takes this same path.
 */
package app.accessibility2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickCallbackListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> clickAction;
    /**
     * Selects a switch branch in onClick, but all three branches behave alike.
     */
    public final int kind;

    public ClickCallbackListener(int i, Function0 function0) {
        this.kind = i;
        this.clickAction = function0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = this.kind;
        Function0<Unit> function0 = this.clickAction;
        switch (i2) {
            case 0:
                // With a null action the click does nothing, and no error is raised.
                if (function0 != null) {
                    Unit unit = (Unit) function0.invoke();
                    return;
                }
                return;
            case 1:
                if (function0 != null) {
                    Unit unit2 = (Unit) function0.invoke();
                    return;
                }
                return;
            default:
                if (function0 != null) {
                    Unit unit3 = (Unit) function0.invoke();
                    return;
                }
                return;
        }
    }
}
