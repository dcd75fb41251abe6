/*
 * Gives an int setting, narrowed from a long, through ValueSupplier and a fixed generic trolley
 * message through DialogMessage. There is no instance state, so DEFAULT and SHARED return the same
 * values.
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
public final class TrolleyGenericMessageIntFlag implements ValueSupplier, DialogMessage {

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.flags;
        ((y6_2) w6_2.b.d()).getClass();
        // Only the low 32 bits survive the (int) cast, so 4294967296L becomes 0 and 4294967297L
        // becomes 1. A null or non-Long lookup result throws before the narrowing.
        return (int) ((Long) y6_2.i.b()).longValue();
    }

    @Override
    public String getText(Resources resources) {
        return HashUtils.getCheckedString("resources", resources, R.string.trolley_invalid_generic_message,
                "resources.getString(stri\u2026_invalid_generic_message)");
    }

    public static final TrolleyGenericMessageIntFlag DEFAULT;

    public static final TrolleyGenericMessageIntFlag SHARED;

    static {
        DEFAULT = new TrolleyGenericMessageIntFlag();
        SHARED = new TrolleyGenericMessageIntFlag();
    }

}
