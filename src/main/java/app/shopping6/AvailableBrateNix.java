/*
 * Value type for one fulfilment option: its BrateNixType, an optional BrateNix method and an
 * active flag. equals compares all three fields, hashCode folds them together with the multiplier
 * 31, and toString prints them in the order type, method, isActive.
 */
package app.shopping6;

import app.screens.ViewHelpers;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class AvailableBrateNix {
    public final boolean isActive;
    public final BrateNix method;
    public final BrateNixType type;

    public AvailableBrateNix(BrateNixType brateNixType, BrateNix brateNix, boolean isActive) {
        z0_2.r("type", brateNixType);
        this.type = brateNixType;
        this.method = brateNix;
        this.isActive = isActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableBrateNix)) {
            return false;
        }
        AvailableBrateNix availableBrateNix = (AvailableBrateNix) obj;
        // Enum constants are unique, so identity comparison is enough for the type.
        if (this.type != availableBrateNix.type) {
            return false;
        }
        if (!z0_2.g(this.method, availableBrateNix.method)) {
            return false;
        }
        if (this.isActive == availableBrateNix.isActive) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = this.type.hashCode() * 31;
        BrateNix brateNix = this.method;
        int i2 = 1;
        // A null method adds 0 to the hash.
        int hashCode = (i + (brateNix == null ? 0 : brateNix.hashCode())) * 31;
        boolean z = this.isActive;
        // The flag adds 1 when true and 0 when false. For example, a type hash of 7 with a null
        // method and isActive true gives (7*31 + 0)*31 + 1 = 6728.
        if (!z) {
            i2 = z ? 1 : 0;
        }
        return hashCode + i2;
    }

    public final String toString() {
        return ViewHelpers.appendBoolAndString(new StringBuilder("AvailableBrateNix(type=").append(this.type).append(", method=").append(this.method).append(", isActive="), this.isActive, ")");
    }
}
