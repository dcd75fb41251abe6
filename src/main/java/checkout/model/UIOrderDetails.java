/*
 * Immutable value for the delivery-details section of the order summary, filled once by the mapper
 * from the order's delivery data and the screen's busy state. equals and hashCode both cover all
 * eight fields, so two instances built from the same data and pills compare equal and hash alike.
 * Fields are public and final, and all reads go straight to them.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import app.shopping6.BrateNixType;
import util.HashUtils;

public final class UIOrderDetails {
    public final BrateNixType deliveryMethod;
    public final String locationName;
    public final String address;
    public final String time;
    public final String deliveryInstruction;
    public final String bagging;
    /**
     * Receives the mapper's enabled flag, so it is false while any credit, promo or collectables
     * operation is pending.
     */
    public final boolean enableEditCheckoutButton;
    /**
     * Holds UIBrateNixTextPill values, one per order tag, in tag order.
     */
    public final List brateNixTextPill;

    public UIOrderDetails(
        BrateNixType deliveryMethod,
        String locationName,
        String address,
        String time,
        String deliveryInstruction,
        String bagging,
        boolean enableEditCheckoutButton,
        List brateNixTextPill) {
        a0_2.u("address", address, "time", time, "bagging", bagging);
        this.deliveryMethod = deliveryMethod;
        this.locationName = locationName;
        this.address = address;
        this.time = time;
        this.deliveryInstruction = deliveryInstruction;
        this.bagging = bagging;
        this.enableEditCheckoutButton = enableEditCheckoutButton;
        this.brateNixTextPill = brateNixTextPill;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UIOrderDetails)) {
            return false;
        }
        UIOrderDetails uIOrderDetails = (UIOrderDetails) object;
        // deliveryMethod is an enum, so an identity check is enough, and it also treats two nulls
        // as equal.
        if (this.deliveryMethod != uIOrderDetails.deliveryMethod) {
            return false;
        }
        if (!z0_2.g(this.locationName, uIOrderDetails.locationName)) {
            return false;
        }
        if (!z0_2.g(this.address, uIOrderDetails.address)) {
            return false;
        }
        if (!z0_2.g(this.time, uIOrderDetails.time)) {
            return false;
        }
        if (!z0_2.g(this.deliveryInstruction, uIOrderDetails.deliveryInstruction)) {
            return false;
        }
        if (!z0_2.g(this.bagging, uIOrderDetails.bagging)) {
            return false;
        }
        if (this.enableEditCheckoutButton != uIOrderDetails.enableEditCheckoutButton) {
            return false;
        }
        if (!z0_2.g(this.brateNixTextPill, uIOrderDetails.brateNixTextPill)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BrateNixType brateNixType = this.deliveryMethod;
        // Builds the hash by adding each field's contribution and then multiplying by 31, in
        // declaration order; the nullable deliveryMethod, locationName and deliveryInstruction add
        // 0 when null.
        int result = (brateNixType == null ? 0 : brateNixType.hashCode()) * 31;
        String name = this.locationName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = HashUtils.combine(this.address, result, 31);
        result = HashUtils.combine(this.time, result, 31);
        String instruction = this.deliveryInstruction;
        result = (result + (instruction != null ? instruction.hashCode() : 0)) * 31;
        result = HashUtils.combine(this.bagging, result, 31);
        // A true flag adds 1 before the last multiplication, so toggling only
        // enableEditCheckoutButton shifts the hash by exactly 31.
        result = (result + (this.enableEditCheckoutButton ? 1 : 0)) * 31;
        // brateNixTextPill is dereferenced without a null check, so it must be non-null. The
        // mapper passes an empty list when there are no tags.
        return this.brateNixTextPill.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text of the form UIOrderDetails(deliveryMethod=..., locationName=..., ...,
        // brateNixTextPill=...), with the fields in declaration order.
        StringBuilder sb2 = new StringBuilder("UIOrderDetails(deliveryMethod=");
        sb2.append(this.deliveryMethod);
        sb2.append(", locationName=");
        sb2.append(this.locationName);
        sb2.append(", address=");
        sb2.append(this.address);
        sb2.append(", time=");
        sb2.append(this.time);
        sb2.append(", deliveryInstruction=");
        sb2.append(this.deliveryInstruction);
        sb2.append(", bagging=");
        sb2.append(this.bagging);
        sb2.append(", enableEditCheckoutButton=");
        sb2.append(this.enableEditCheckoutButton);
        sb2.append(", brateNixTextPill=");
        return HashUtils.appendAndClose(sb2, this.brateNixTextPill, ")");
    }
}
