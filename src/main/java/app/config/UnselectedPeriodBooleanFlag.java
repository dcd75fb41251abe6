/*
 * Exposes one boolean setting through ValueSupplier and one fixed dialog title for an unselected
 * period through DialogMessage. Neither method depends on instance state, so DEFAULT and SHARED
 * behave identically.
 */
package app.config;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h9_2;

import dialog.DialogMessage;
import util.HashUtils;

import java.util.List;

/* Supplies a measurement flag value and resolves a dialog string. */
public final class UnselectedPeriodBooleanFlag implements ValueSupplier, DialogMessage {

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.flags;
        ((h9_2) (g9_2) f9_2.b.a.d()).getClass();
        // Each cast on the lookup chain must succeed, and the Boolean must be non-null to unbox
        // without a NullPointerException. The result is boxed again as a Boolean on return.
        return ((Boolean) h9_2.a.b()).booleanValue();
    }

    @Override
    public String getText(Resources resources) {
        return HashUtils.getCheckedString("resources", resources, R.string.unselected_period_bag_click_dialog_title,
                "resources.getString(stri\u2026d_bag_click_dialog_title)");
    }

    public static final UnselectedPeriodBooleanFlag DEFAULT;

    public static final UnselectedPeriodBooleanFlag SHARED;

    static {
        DEFAULT = new UnselectedPeriodBooleanFlag();
        SHARED = new UnselectedPeriodBooleanFlag();
    }
}
