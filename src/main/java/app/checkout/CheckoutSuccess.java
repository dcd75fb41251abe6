/*
 * CheckoutResult case for a completed checkout call, holding the returned Checkout and its
 * BrateNixType.
 */
package app.checkout;

import com.dorredor.android.core_models.checkout.Checkout;
import com.google.android.play.core.assetpacks.z0_2;

import app.shopping6.BrateNixType;

public final class CheckoutSuccess extends CheckoutResult {
    public final Checkout checkout;
    public final BrateNixType brateNixType;

    public CheckoutSuccess(Checkout checkout, BrateNixType brateNixType) {
        super();
        // Both arguments pass through z0_2.r with their names before being stored.
        z0_2.r("checkout", checkout);
        z0_2.r("brateNixType", brateNixType);
        this.checkout = checkout;
        this.brateNixType = brateNixType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutSuccess)) {
            return false;
        }
        CheckoutSuccess checkoutSuccess = (CheckoutSuccess) obj;
        // brateNixType is compared by reference with ==.
        return z0_2.g(this.checkout, checkoutSuccess.checkout) && this.brateNixType == checkoutSuccess.brateNixType;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced; the checkout hash is weighted by 31 before the type hash
        // is added.
        return this.brateNixType.hashCode() + (this.checkout.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Output starts with Success( rather than the class name, so logs show that prefix.
        return "Success(checkout=" + this.checkout + ", brateNixType=" + this.brateNixType + ")";
    }
}
