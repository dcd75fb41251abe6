/*
 * Value object for order totals: a raw List otherInfo, a price, savings and an optional shipping
 * amount, all compared and hashed in that order.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;
import java.util.List;

public final class UICheckoutOrderTotal {
    /**
     * The element type of this raw List is not declared, and its hashCode depends on element
     * order.
     */
    public final List otherInfo;
    public final BigDecimal price;
    public final BigDecimal savings;
    /**
     * May be null; hashCode counts it as 0.
     */
    public final BigDecimal shipping;

    public UICheckoutOrderTotal(List otherInfo, BigDecimal price, BigDecimal savings, BigDecimal shipping) {
        z0_2.r("price", price);
        z0_2.r("savings", savings);
        this.otherInfo = otherInfo;
        this.price = price;
        this.savings = savings;
        this.shipping = shipping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutOrderTotal)) {
            return false;
        }
        UICheckoutOrderTotal total = (UICheckoutOrderTotal) obj;
        return z0_2.g(this.otherInfo, total.otherInfo) && z0_2.g(this.price, total.price) && z0_2.g(this.savings, total.savings) && z0_2.g(this.shipping, total.shipping);
    }

    @Override
    public final int hashCode() {
        // otherInfo, price and savings are all dereferenced, so none of them may be null.
        // BigDecimal.hashCode depends on scale, so a price of 1.0 and one of 1.00 give different
        // hashes.
        int hashCode = (this.savings.hashCode() + ((this.price.hashCode() + (this.otherInfo.hashCode() * 31)) * 31)) * 31;
        BigDecimal shipping = this.shipping;
        return hashCode + (shipping == null ? 0 : shipping.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UICheckoutOrderTotal(otherInfo=");
        sb.append(this.otherInfo);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", savings=");
        sb.append(this.savings);
        sb.append(", shipping=");
        sb.append(this.shipping);
        sb.append(")");
        return sb.toString();
    }
}
