/*
 * Value object for payment state: an optional payment method plus four flags, which are compared,
 * hashed and printed in constructor order.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import strings.ToStringHelper;

public final class UICheckoutOrderPayment {
    public final boolean enable;
    public final boolean isRetrievingPaymentUrl;
    public final boolean showDialog;
    public final boolean showError;
    /**
     * May be null; hashCode counts a null method as 0.
     */
    public final UICheckoutOrderPaymentMethod paymentMethod;

    /**
     * The four booleans are positional, so swapping two of them still compiles and changes the
     * state without warning.
     */
    public UICheckoutOrderPayment(UICheckoutOrderPaymentMethod paymentMethod, boolean isRetrievingPaymentUrl, boolean showDialog, boolean showError, boolean enable) {
        this.paymentMethod = paymentMethod;
        this.isRetrievingPaymentUrl = isRetrievingPaymentUrl;
        this.showDialog = showDialog;
        this.showError = showError;
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutOrderPayment)) {
            return false;
        }
        UICheckoutOrderPayment payment = (UICheckoutOrderPayment) obj;
        return z0_2.g(this.paymentMethod, payment.paymentMethod) && this.isRetrievingPaymentUrl == payment.isRetrievingPaymentUrl && this.showDialog == payment.showDialog && this.showError == payment.showError && this.enable == payment.enable;
    }

    @Override
    public final int hashCode() {
        UICheckoutOrderPaymentMethod paymentMethod = this.paymentMethod;
        // Each flag adds 1 or 0 and is then multiplied by 31, except enable, which is added last.
        // With a null method and only isRetrievingPaymentUrl true, the value goes 31, then 961,
        // then 29791, and 29791 is returned. With only enable true, the result is 1.
        int result = (paymentMethod == null ? 0 : paymentMethod.hashCode()) * 31;
        result = (result + (this.isRetrievingPaymentUrl ? 1 : 0)) * 31;
        result = (result + (this.showDialog ? 1 : 0)) * 31;
        result = (result + (this.showError ? 1 : 0)) * 31;
        return result + (this.enable ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UICheckoutOrderPayment(paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", isRetrievingPaymentUrl=");
        sb.append(this.isRetrievingPaymentUrl);
        sb.append(", showDialog=");
        sb.append(this.showDialog);
        sb.append(", showError=");
        sb.append(this.showError);
        sb.append(", enable=");
        return ToStringHelper.finishWithFlag(sb, this.enable, ")");
    }
}
