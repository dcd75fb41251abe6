/*
 * Click listener that runs a stored no-argument callback when the view is clicked; kind only
 * changes the name passed to z0_2.r and whether a null callback is skipped.
 */
package app.list.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.google.android.play.core.assetpacks.z0_2;

public final class CallbackClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 7 invoke the callback with no null guard, while 8 and every other value,
     * including negatives, do nothing when the callback is null.
     */
    public final int kind;
    public final Function0 callback;

    public CallbackClickListener(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i3 = this.kind;
        Function0 function0 = this.callback;
        switch (i3) {
            case 0:
                z0_2.r("$listener", function0);
                function0.invoke();
                return;
            case 1:
                z0_2.r("$listener", function0);
                function0.invoke();
                return;
            case 2:
                z0_2.r("$showTobaccoProducts", function0);
                function0.invoke();
                return;
            case 3:
                z0_2.r("$clickAction", function0);
                function0.invoke();
                return;
            case 4:
                z0_2.r("$primaryButtonOnClick", function0);
                function0.invoke();
                return;
            case 5:
                z0_2.r("$secondaryButtonOnClick", function0);
                function0.invoke();
                return;
            case 6:
                z0_2.r("$onClick", function0);
                function0.invoke();
                return;
            case 7:
                z0_2.r("$onClick", function0);
                function0.invoke();
                return;
            case 8:
                // A null callback is skipped here, so a view can carry this listener with no
                // action attached.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
