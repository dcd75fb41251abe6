/*
 * Returns one boolean setting as a ValueSupplier and one fixed "no thanks" review string as a
 * DialogMessage. The class holds no fields, so DEFAULT and SHARED behave the same.
 */
package app.config;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;

import dialog.DialogMessage;
import util.HashUtils;

import java.util.List;

/* Supplies a measurement flag value and resolves a dialog string. */
public final class ReviewNoThanksBooleanFlag implements ValueSupplier, DialogMessage {

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.flags;
        ((n9_2) (m9_2) l9_2.b.a.d()).getClass();
        // A lookup result of the wrong type fails one of the casts, and a null Boolean throws
        // NullPointerException on unboxing. The value is returned boxed again.
        return ((Boolean) n9_2.a.b()).booleanValue();
    }

    @Override
    public String getText(Resources resources) {
        return HashUtils.getCheckedString("resources", resources, R.string.play_store_review_no_thanks,
                "resources.getString(stri\u2026y_store_review_no_thanks)");
    }

    public static final ReviewNoThanksBooleanFlag DEFAULT;

    public static final ReviewNoThanksBooleanFlag SHARED;

    static {
        DEFAULT = new ReviewNoThanksBooleanFlag();
        SHARED = new ReviewNoThanksBooleanFlag();
    }

}
