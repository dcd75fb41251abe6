/*
 * Dialog message built from the unsuccessful_reserve_error_dialog_message resource, with the
 * stored BrateNixType's display value as its format argument. Two instances are equal when they
 * hold the same enum constant.
 */
package dialog;

import android.content.res.Resources;

import app.shopping6.BrateNixType;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Dialog message to display when there is a error while reserving time slot during checkout process.
 *
 * @param brateNixType The current [BrateNixType].
 */
public final class UnSuccessfulCheckoutReserveDialogMessage implements DialogMessage {

    public final BrateNixType brateNixType;

    public UnSuccessfulCheckoutReserveDialogMessage(BrateNixType brateNixType) {
        z0_2.r("brateNixType", brateNixType);
        this.brateNixType = brateNixType;
    }

    @Override
    public String getText(Resources resources) {
        z0_2.r("resources", resources);
        // Only the display value reaches the text. Two constants with the same display value would
        // give identical messages while still comparing unequal.
        String string = resources.getString(R.string.unsuccessful_reserve_error_dialog_message, brateNixType.getDisplayValue());
        z0_2.q("resources.getString(\n   \u2026odType.displayValue\n    )", string);
        return string;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnSuccessfulCheckoutReserveDialogMessage)) return false;
        UnSuccessfulCheckoutReserveDialogMessage other = (UnSuccessfulCheckoutReserveDialogMessage) obj;
        // Enum constants are singletons, so == gives exact equality.
        return brateNixType == other.brateNixType;
    }

    public int hashCode() {
        // Consistent with equals, because the same constant always gives the same hash within a
        // process.
        return brateNixType.hashCode();
    }

    public String toString() {
        return "UnSuccessfulCheckoutReserveDialogMessage(brateNixType=" + brateNixType + ")";
    }
}
