/*
 * Provides one boolean setting through ValueSupplier and one fixed review-prompt string through
 * DialogMessage. With no instance fields, DEFAULT and SHARED give identical results.
 */
package app.config;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.h7_2;

import dialog.DialogMessage;
import util.HashUtils;

import java.util.List;

/* Supplies a measurement flag value and resolves a dialog string. */
public final class ReviewLeaveBooleanFlag implements ValueSupplier, DialogMessage {

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.flags;
        ((h7_2) (g7_2) f7_2.b.a.d()).getClass();
        // Both casts on the lookup must succeed before the value is read. A null Boolean throws
        // NullPointerException on unboxing, and the primitive is boxed again as a Boolean on
        // return.
        return ((Boolean) h7_2.a.b()).booleanValue();
    }

    @Override
    public String getText(Resources resources) {
        return HashUtils.getCheckedString("resources", resources, R.string.play_store_review_leave_review,
                "resources.getString(stri\u2026tore_review_leave_review)");
    }

    public static final ReviewLeaveBooleanFlag DEFAULT;

    public static final ReviewLeaveBooleanFlag SHARED;

    static {
        DEFAULT = new ReviewLeaveBooleanFlag();
        SHARED = new ReviewLeaveBooleanFlag();
    }

}
