/*
 * A FallbackState value wrapping one SlotUiModel, with equality, hash and text taken from that
 * model.
 */
package app.checkout7;

import app.checkout.SlotUiModel;

import app.shared.fallback.FallbackState;

import com.google.android.play.core.assetpacks.z0_2;

public final class SlotAccessibilityText extends FallbackState {
    public final SlotUiModel slotUiModel;

    public SlotAccessibilityText(SlotUiModel slotUiModel) {
        // slotUiModel is handed to z0_2.r before it is stored, and hashCode later calls
        // slotUiModel.hashCode() directly.
        z0_2.r("slotUiModel", slotUiModel);
        this.slotUiModel = slotUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotAccessibilityText)) {
            return false;
        }
        if (!z0_2.g(this.slotUiModel, ((SlotAccessibilityText) obj).slotUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slotUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "SlotAccessibilityText(slotUiModel=" + this.slotUiModel + ")";
    }
}
