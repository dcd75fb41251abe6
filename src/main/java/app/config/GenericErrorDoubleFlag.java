/*
 * Exposes one double setting as a ValueSupplier and one fixed dialog title string as a
 * DialogMessage. The class keeps no state, so its DEFAULT and SHARED instances are
 * interchangeable.
 */
package app.config;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.v8_2;

import dialog.DialogMessage;
import util.HashUtils;

import java.util.List;

/* Supplies a measurement flag value and resolves a dialog string. */
public final class GenericErrorDoubleFlag implements ValueSupplier, DialogMessage {

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.flags;
        ((v8_2) t8_2.b.d()).getClass();
        // A non-Double result fails the cast, and a null fails when unboxed. The primitive double
        // is boxed again as a Double on return.
        return ((Double) v8_2.b.b()).doubleValue();
    }

    @Override
    public String getText(Resources resources) {
        return HashUtils.getCheckedString("resources", resources, R.string.generic_dialog_error_title,
                "resources.getString(stri\u2026neric_dialog_error_title)");
    }

    public static final GenericErrorDoubleFlag DEFAULT;

    public static final GenericErrorDoubleFlag SHARED;

    static {
        DEFAULT = new GenericErrorDoubleFlag();
        SHARED = new GenericErrorDoubleFlag();
    }
}
