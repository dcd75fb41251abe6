/*
 * Dialog title that fills the trolley_minimum_order_value_failed_title resource with an
 * order-value string. Equality and hashing use only that string.
 */
package dialog;

import android.content.res.Resources;

import app.screens.ViewHelpers;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class MinimumOrderValueFailedTitle implements DialogMessage {

    public final String minimumOrderValue;

    /**
     * The value is stored as given and inserted unchanged by getText, so it must already be
     * formatted for display.
     */
    public MinimumOrderValueFailedTitle(String minimumOrderValue) {
        this.minimumOrderValue = minimumOrderValue;
    }

    @Override
    public String getText(Resources resources) {
        z0_2.r("resources", resources);
        // minimumOrderValue is the only format argument; for example, "30.00" appears in the title
        // text exactly as passed.
        String string = resources.getString(R.string.trolley_minimum_order_value_failed_title, minimumOrderValue);
        z0_2.q("resources.getString(stri\u2026title, minimumOrderValue)", string);
        return string;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MinimumOrderValueFailedTitle)) return false;
        MinimumOrderValueFailedTitle other = (MinimumOrderValueFailedTitle) obj;
        if (!z0_2.g(minimumOrderValue, other.minimumOrderValue)) return false;
        return true;
    }

    public int hashCode() {
        // Dereferences the field directly, so it expects a non-null value.
        return minimumOrderValue.hashCode();
    }

    public String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("MinimumOrderValueFailedTitle(minimumOrderValue="), minimumOrderValue, ")");
    }
}
