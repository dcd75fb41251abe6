/*
 * Wraps one BaggingUiModel as an AccessibilityContent value. That single model is the only input
 * to equals, hashCode and toString.
 */
package app.checkout7;

import app.checkout.BaggingUiModel;
import app.shared.fallback.AccessibilityContent;

import com.google.android.play.core.assetpacks.z0_2;

public final class ActiveBaggingOptionAccessibilityContent extends AccessibilityContent {
    public final BaggingUiModel baggingUiModel;

    public ActiveBaggingOptionAccessibilityContent(BaggingUiModel baggingUiModel) {
        super();
        // The argument goes to z0_2.r under the name "baggingUiModel" before it is stored. The
        // field is final, so the model stays fixed for the object's life.
        z0_2.r("baggingUiModel", baggingUiModel);
        this.baggingUiModel = baggingUiModel;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveBaggingOptionAccessibilityContent)) {
            return false;
        }
        ActiveBaggingOptionAccessibilityContent activeBaggingOptionAccessibilityContent = (ActiveBaggingOptionAccessibilityContent) obj;
        // Only baggingUiModel is compared, so two wrappers around equal models count as equal.
        // hashCode below uses the same model, which keeps the two methods consistent.
        return z0_2.g(this.baggingUiModel, activeBaggingOptionAccessibilityContent.baggingUiModel);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.baggingUiModel.hashCode();
    }

    public final String toString() {
        return "ActiveBaggingOptionAccessibilityContent(baggingUiModel=" + this.baggingUiModel + ')';
    }
}
