/*
 * Value object that holds an int paymentTypeResource and two strings; it is compared field by
 * field and hashed with title's hash added last.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;
import strings.ToStringHelper;

public final class UICheckoutOrderPaymentMethod {
    public final int paymentTypeResource;
    public final String subTitle;
    public final String title;

    /**
     * Parameter order is paymentTypeResource, subTitle, title. Both strings share a type, so
     * swapping them compiles.
     */
    public UICheckoutOrderPaymentMethod(int paymentTypeResource, String subTitle, String title) {
        z0_2.r("subTitle", subTitle);
        z0_2.r("title", title);
        this.paymentTypeResource = paymentTypeResource;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutOrderPaymentMethod)) {
            return false;
        }
        UICheckoutOrderPaymentMethod paymentMethod = (UICheckoutOrderPaymentMethod) obj;
        // The int is compared with == before the two strings.
        return this.paymentTypeResource == paymentMethod.paymentTypeResource && z0_2.g(this.subTitle, paymentMethod.subTitle) && z0_2.g(this.title, paymentMethod.title);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so a paymentTypeResource of 2 seeds
        // HashUtils.combine with 62. title is dereferenced and must be non-null.
        return this.title.hashCode() + HashUtils.combine(this.subTitle, Integer.hashCode(this.paymentTypeResource) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UICheckoutOrderPaymentMethod(paymentTypeResource=");
        sb.append(this.paymentTypeResource);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", title=");
        return ToStringHelper.finishWithText(sb, this.title, ")");
    }
}
