/*
 * Wraps one DayUiModel as an AccessibilityContent value. The model is passed to z0_2.r at
 * construction and is the sole input to equals, hashCode and toString.
 */
package app.checkout7;

import app.checkout.DayUiModel;
import app.shared.fallback.AccessibilityContent;

import com.google.android.play.core.assetpacks.z0_2;

public final class DaySlotAccessibilityText extends AccessibilityContent {
    public final DayUiModel dayUiModel;

    public DaySlotAccessibilityText(DayUiModel dayUiModel) {
        super();
        z0_2.r("dayUiModel", dayUiModel);
        // The field is final and assigned once, so showing a different day model needs a new
        // instance.
        this.dayUiModel = dayUiModel;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaySlotAccessibilityText)) {
            return false;
        }
        DaySlotAccessibilityText daySlotAccessibilityText = (DaySlotAccessibilityText) obj;
        return z0_2.g(this.dayUiModel, daySlotAccessibilityText.dayUiModel);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash comes straight from the model, so DayUiModel's own equals and hashCode must
        // agree, or equal wrappers could hash apart.
        return this.dayUiModel.hashCode();
    }

    public final String toString() {
        return "DaySlotAccessibilityText(dayUiModel=" + this.dayUiModel + ')';
    }
}
