/*
 * Wraps a CheckoutUIModel as a ChannelFactory state; equality, hash and text form come from that
 * model alone, and getCheckoutUIModel and getData return the same field.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import channels.ChannelFactory;

public final class Success extends ChannelFactory {
    public final CheckoutUIModel checkoutUIModel;

    public Success(CheckoutUIModel checkoutUIModel2) {
        this.checkoutUIModel = checkoutUIModel2;
    }

    public final CheckoutUIModel getCheckoutUIModel() {
        return this.checkoutUIModel;
    }

    public final CheckoutUIModel getData() {
        return this.checkoutUIModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        if (!z0_2.g(checkoutUIModel, ((Success) obj).checkoutUIModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the model's own hash, so a Success hashes like the CheckoutUIModel it holds, and
        // the model must be non-null to hash.
        return checkoutUIModel.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(checkoutUIModel=");
        sb.append(checkoutUIModel);
        sb.append(")");
        return sb.toString();
    }
}
