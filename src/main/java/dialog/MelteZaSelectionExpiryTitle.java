/*
 * Dialog title that fills the slot_expiry_dialog_title resource with the display value of a stored
 * BrateNixType. Equality, hashing and toString all rest on that one enum constant.
 */
package dialog;

import android.content.res.Resources;

import app.shopping6.BrateNixType;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Dialog title to display when the slot selection has expired.
 *
 * @property brateNixType The current [BrateNixType].
 */
public final class MelteZaSelectionExpiryTitle implements DialogMessage {

    public final BrateNixType brateNixType;

    public MelteZaSelectionExpiryTitle(BrateNixType brateNixType) {
        z0_2.r("brateNixType", brateNixType);
        this.brateNixType = brateNixType;
    }

    @Override
    public String getText(Resources resources) {
        z0_2.r("resources", resources);
        // getDisplayValue supplies the format argument, so different BrateNixType constants give
        // different titles from the same resource.
        String string = resources.getString(R.string.slot_expiry_dialog_title, brateNixType.getDisplayValue());
        z0_2.q("resources.getString(stri\u2026gMethodType.displayValue)", string);
        return string;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MelteZaSelectionExpiryTitle)) return false;
        MelteZaSelectionExpiryTitle other = (MelteZaSelectionExpiryTitle) obj;
        // BrateNixType is an enum, as its valueOf use in DestinationCreator shows, so identity
        // comparison is exact.
        return brateNixType == other.brateNixType;
    }

    public int hashCode() {
        // Enum hash codes are stable within a process, which matches the identity check in equals.
        return brateNixType.hashCode();
    }

    public String toString() {
        return "MelteZaSelectionExpiryTitle(brateNixType=" + brateNixType + ")";
    }
}
