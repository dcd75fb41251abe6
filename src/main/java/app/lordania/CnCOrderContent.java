/*
 * Immutable value that bundles an order id with its details, status, buttons and error content.
 * equals, hashCode and toString all cover the same five fields in the same order, so instances
 * built from equal parts compare equal and hash alike.
 */
package app.lordania;

import com.google.android.play.core.assetpacks.z0_2;

public final class CnCOrderContent {
    public final String id;
    public final CnCOrderDetailsContent orderDetails;
    public final CnCOrderStatusContent orderStatus;
    public final CnCOrderButtonContent buttons;
    public final CnCOrderErrorContent error;

    public CnCOrderContent(String id, CnCOrderDetailsContent orderDetails, CnCOrderStatusContent orderStatus,
                           CnCOrderButtonContent buttons, CnCOrderErrorContent error) {
        z0_2.r("id", id);
        this.id = id;
        this.orderDetails = orderDetails;
        this.orderStatus = orderStatus;
        this.buttons = buttons;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CnCOrderContent)) return false;
        CnCOrderContent that = (CnCOrderContent) other;
        if (!z0_2.g(this.id, that.id)) return false;
        if (!z0_2.g(this.orderDetails, that.orderDetails)) return false;
        if (!z0_2.g(this.orderStatus, that.orderStatus)) return false;
        if (!z0_2.g(this.buttons, that.buttons)) return false;
        return z0_2.g(this.error, that.error);
    }

    @Override
    public int hashCode() {
        // id and orderDetails are hashed without null checks, so hashCode needs both to be
        // non-null. The other three fields may be null and add 0 in that case.
        int result = this.id.hashCode();
        // Each step multiplies the running hash by 31 and adds the next field's hash, in the same
        // field order that equals checks.
        result = result * 31 + this.orderDetails.hashCode();
        CnCOrderStatusContent status = this.orderStatus;
        result = result * 31 + (status == null ? 0 : status.hashCode());
        CnCOrderButtonContent btns = this.buttons;
        result = result * 31 + (btns == null ? 0 : btns.hashCode());
        CnCOrderErrorContent err = this.error;
        return result * 31 + (err != null ? err.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CnCOrderContent(id=" + this.id + ", orderDetails=" + this.orderDetails +
                ", orderStatus=" + this.orderStatus + ", buttons=" + this.buttons +
                ", error=" + this.error + ")";
    }
}
