/*
 * Immutable holder pairing a nullable unattended-slot flag with the list of bagging option rows;
 * equality, hashing and toString cover exactly these two fields.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class BaggingUiComponentModel {
    public final Boolean selectedSlotUnattended;
    public final List<BaggingUiModel> baggingUiModels;

    public BaggingUiComponentModel(Boolean bool, List list) {
        this.selectedSlotUnattended = bool;
        this.baggingUiModels = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaggingUiComponentModel)) {
            return false;
        }
        BaggingUiComponentModel baggingUiComponentModel = (BaggingUiComponentModel) obj;
        return z0_2.g(this.selectedSlotUnattended, baggingUiComponentModel.selectedSlotUnattended) && z0_2.g(this.baggingUiModels, baggingUiComponentModel.baggingUiModels);
    }

    public final int hashCode() {
        Boolean bool = this.selectedSlotUnattended;
        // The list is dereferenced, so a null baggingUiModels throws here, while a null flag
        // counts as 0; e.g. flag TRUE (Boolean hash 1231) gives 38161 plus the list hash.
        return this.baggingUiModels.hashCode() + ((bool == null ? 0 : bool.hashCode()) * 31);
    }

    public final String toString() {
        return "BaggingUiComponentModel(selectedSlotUnattended=" + this.selectedSlotUnattended + ", baggingUiModels=" + this.baggingUiModels + ")";
    }
}
