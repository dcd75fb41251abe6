/*
 * Delivery-option selection state: a fulfillment type, an optional checked flag and an optional
 * instruction text, all of which may be null.
 */
package app.checkout;

import app.ordering.model.FulfillmentType;

import app.screens.ViewHelpers;

import java.util.Objects;

public final class DeliveryOptionSelectionModel {
    public final Boolean deliveryOptionIsChecked;
    public final String instruction;
    public final FulfillmentType slotSignatureType;

    public DeliveryOptionSelectionModel() {
        this(null, null, (String) null);
    }

    /**
     * Bit 1 of the mask forces the type to null and bit 2 forces the flag to null; instruction is
     * always null here. Example: (type, TRUE, 2) yields (type, null, null).
     */
    public DeliveryOptionSelectionModel(FulfillmentType fulfillmentType, Boolean bool, int i) {
        this((i & 1) != 0 ? null : fulfillmentType, (i & 2) != 0 ? null : bool, (String) null);
    }

    public DeliveryOptionSelectionModel(FulfillmentType fulfillmentType, Boolean bool, String str) {
        this.slotSignatureType = fulfillmentType;
        this.deliveryOptionIsChecked = bool;
        this.instruction = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts nulls, so any combination of null fields can be hashed.
        return Objects.hash(this.slotSignatureType, this.deliveryOptionIsChecked, this.instruction);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryOptionSelectionModel(slotSignatureType=");
        sb.append(this.slotSignatureType);
        sb.append(", deliveryOptionIsChecked=");
        sb.append(this.deliveryOptionIsChecked);
        sb.append(", instruction=");
        return ViewHelpers.appendTwo(sb, this.instruction, ")");
    }
}
