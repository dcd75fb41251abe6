/*
 * Dialog message that fills the trolley_minimum_order_value_failed_message resource with an
 * order-value string. Equality and hashing use only that string.
 */
package dialog;

import android.content.res.Resources;

import app.screens.ViewHelpers;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class MinimumOrderValueFailedMessage implements DialogMessage {

    public final String moreOrderValue;

    /**
     * The value is stored as given and inserted unchanged by getText, so it must already be
     * formatted for display.
     */
    public MinimumOrderValueFailedMessage(String moreOrderValue) {
        this.moreOrderValue = moreOrderValue;
    }

    @Override
    public String getText(Resources resources) {
        z0_2.r("resources", resources);
        // moreOrderValue is the only format argument; for example, "12.50" is placed into the
        // resource text exactly as it stands.
        String string = resources.getString(R.string.trolley_minimum_order_value_failed_message, moreOrderValue);
        z0_2.q("resources.getString(stri\u2026_message, moreOrderValue)", string);
        return string;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MinimumOrderValueFailedMessage)) return false;
        MinimumOrderValueFailedMessage other = (MinimumOrderValueFailedMessage) obj;
        if (!z0_2.g(moreOrderValue, other.moreOrderValue)) return false;
        return true;
    }

    public int hashCode() {
        // Dereferences the field directly, so it expects a non-null value.
        return moreOrderValue.hashCode();
    }

    public String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("MinimumOrderValueFailedMessage(moreOrderValue="), moreOrderValue, ")");
    }
}
