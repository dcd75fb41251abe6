/*
 * Value object for a collectables entry: an opt-in flag, a name, a quantity and an optional error
 * message. They are compared, hashed and printed in the order isCustomerOptIn, name, quantity,
 * errorMessage.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

public final class UICollectables {
    public final boolean isCustomerOptIn;
    public final String name;
    public final String errorMessage;
    public final int quantity;

    /**
     * Constructor order is quantity, name, errorMessage, isCustomerOptIn, which differs from the
     * order used by equals, hashCode and toString.
     */
    public UICollectables(int quantity, String name, String errorMessage, boolean isCustomerOptIn) {
        z0_2.r("name", name);
        this.isCustomerOptIn = isCustomerOptIn;
        this.name = name;
        this.quantity = quantity;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICollectables)) {
            return false;
        }
        UICollectables collectables = (UICollectables) obj;
        // isCustomerOptIn and quantity are compared with ==.
        return this.isCustomerOptIn == collectables.isCustomerOptIn && z0_2.g(this.name, collectables.name) && this.quantity == collectables.quantity && z0_2.g(this.errorMessage, collectables.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Opting in seeds the hash with 31, and not opting in seeds it with 0, before name and
        // quantity are folded in.
        int result = (this.isCustomerOptIn ? 1 : 0) * 31;
        result = HashUtils.combine(this.name, result, 31);
        result = a0_2.c(this.quantity, result, 31);
        String errorMessage = this.errorMessage;
        // A null errorMessage adds 0.
        return result + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UICollectables(isCustomerOptIn=");
        sb.append(this.isCustomerOptIn);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }
}
