/*
 * Immutable display state for the delivery option control: fulfillment type, whether it is
 * enabled, whether it is checked, and an instruction text, with equality over all four.
 */
package app.checkout;

import app.ordering.model.FulfillmentType;

import com.google.android.play.core.assetpacks.z0_2;

public final class DeliveryOptionUiModel {
    public final boolean deliveryOptionIsChecked;
    public final boolean deliveryOptionIsEnabled;
    public final String instruction;

    public final FulfillmentType slotSignatureType;

    /**
     * Argument order is enabled then checked, the reverse of the field declaration order, and both
     * are plain booleans, so a swap compiles.
     */
    public DeliveryOptionUiModel(FulfillmentType fulfillmentType, boolean z, boolean z2, String str) {
        this.slotSignatureType = fulfillmentType;
        this.deliveryOptionIsEnabled = z;
        this.deliveryOptionIsChecked = z2;
        this.instruction = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryOptionUiModel)) {
            return false;
        }
        DeliveryOptionUiModel deliveryOptionUiModel = (DeliveryOptionUiModel) obj;
        // slotSignatureType is compared with ==, so only the same instance matches.
        return this.slotSignatureType == deliveryOptionUiModel.slotSignatureType && this.deliveryOptionIsEnabled == deliveryOptionUiModel.deliveryOptionIsEnabled && this.deliveryOptionIsChecked == deliveryOptionUiModel.deliveryOptionIsChecked && z0_2.g(this.instruction, deliveryOptionUiModel.instruction);
    }

    @Override
    public final int hashCode() {
        // Every field tolerates null; e.g. null type, enabled true, checked false and null
        // instruction give ((0*31+1)*31+0)*31+0 = 961.
        FulfillmentType fulfillmentType = this.slotSignatureType;
        int hashCode = (fulfillmentType == null ? 0 : fulfillmentType.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.deliveryOptionIsEnabled ? 1 : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.deliveryOptionIsChecked ? 1 : 0)) * 31;
        String str = this.instruction;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DeliveryOptionUiModel(slotSignatureType=" + this.slotSignatureType + ", deliveryOptionIsEnabled=" + this.deliveryOptionIsEnabled + ", deliveryOptionIsChecked=" + this.deliveryOptionIsChecked + ", instruction=" + this.instruction + ")";
    }
}
