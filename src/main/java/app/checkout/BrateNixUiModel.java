/*
 * Wraps one AvailableBrateNix option with a flag saying whether it is the chosen one, as a value
 * whose equality, hash and text form use both fields.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import app.shopping6.AvailableBrateNix;

public final class BrateNixUiModel {
    public final AvailableBrateNix brateNix;
    public final boolean isSelected;

    public BrateNixUiModel(AvailableBrateNix availableBrateNix, boolean z) {
        this.brateNix = availableBrateNix;
        this.isSelected = z;
    }

    /**
     * getBrateNix and getAvailableMethod return the same field, so callers can use either.
     */
    public final AvailableBrateNix getBrateNix() {
        return this.brateNix;
    }

    public final AvailableBrateNix getAvailableMethod() {
        return this.brateNix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrateNixUiModel)) {
            return false;
        }
        BrateNixUiModel brateNixUiModel = (BrateNixUiModel) obj;
        // Toggling isSelected alone makes two models unequal, so a change of selection produces a
        // distinct value.
        if (!z0_2.g(brateNix, brateNixUiModel.brateNix) || isSelected != brateNixUiModel.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // brateNix is dereferenced without a null check, and isSelected then adds 1 or 0.
        int hashCode = brateNix.hashCode() * 31;
        boolean z = isSelected;
        // Example: an option hashing to 10 gives 311 when selected and 310 when not.
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrateNixUiModel(brateNix=");
        sb.append(brateNix);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
