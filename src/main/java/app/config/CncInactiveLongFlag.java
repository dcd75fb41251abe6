/*
 * Supplies one long setting through ValueSupplier and one fixed dialog string through
 * DialogMessage. Neither method reads instance state, so DEFAULT and SHARED behave alike.
 */
package app.config;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.y6_2;

import dialog.DialogMessage;
import util.HashUtils;

import java.util.List;

/* Supplies a measurement flag value and resolves a dialog string. */
public final class CncInactiveLongFlag implements ValueSupplier, DialogMessage {

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.flags;
        ((y6_2) w6_2.b.d()).getClass();
        // The cast throws ClassCastException if the lookup yields another type, and unboxing
        // throws NullPointerException on null. The primitive is boxed again as a Long when
        // returned as Object.
        return ((Long) y6_2.r.b()).longValue();
    }

    @Override
    public String getText(Resources resources) {
        return HashUtils.getCheckedString("resources", resources, R.string.cnc_location_status_inactive_dialog_message,
                "resources.getString(stri\u2026_inactive_dialog_message)");
    }

    public static final CncInactiveLongFlag DEFAULT;

    public static final CncInactiveLongFlag SHARED;

    static {
        DEFAULT = new CncInactiveLongFlag();
        SHARED = new CncInactiveLongFlag();
    }
}
