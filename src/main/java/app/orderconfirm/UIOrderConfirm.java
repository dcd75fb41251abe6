/*
 * Immutable model for an order confirmation that gathers order details, two member numbers, the
 * payment method, the order total, a trolley summary and three content values. equals compares all
 * nine fields through z0_2.g in constructor order, so two instances are equal only when every
 * field matches.
 */
package app.orderconfirm;

import checkout.model.MemberNumber;
import checkout.model.UICheckoutOrderPaymentMethod;
import checkout.model.UICheckoutOrderTotal;

import com.google.android.play.core.assetpacks.z0_2;

public final class UIOrderConfirm {
    public final OrderSummaryContent feedbackContent;
    public final MemberNumber sydarexNumber;
    public final String modifyOrderContent;
    public final MemberNumber myColesNumber;
    public final UIOrderDetails details;
    public final UICheckoutOrderPaymentMethod payment;
    public final UICheckoutOrderTotal orderTotal;
    public final UIOrderConfirmTrolley trolley;
    public final OrderSummaryContent togetherZero;

    /**
     * No argument is passed to z0_2.r here. hashCode later calls hashCode directly on details,
     * payment, orderTotal and trolley.
     */
    public UIOrderConfirm(UIOrderDetails details, MemberNumber sydarexNumber, MemberNumber myColesNumber, UICheckoutOrderPaymentMethod payment, UICheckoutOrderTotal orderTotal, UIOrderConfirmTrolley trolley, String modifyOrderContent, OrderSummaryContent togetherZero, OrderSummaryContent feedbackContent) {
        this.details = details;
        this.sydarexNumber = sydarexNumber;
        this.myColesNumber = myColesNumber;
        this.payment = payment;
        this.orderTotal = orderTotal;
        this.trolley = trolley;
        this.modifyOrderContent = modifyOrderContent;
        this.togetherZero = togetherZero;
        this.feedbackContent = feedbackContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIOrderConfirm)) {
            return false;
        }
        UIOrderConfirm uiOrderConfirm = (UIOrderConfirm) obj;
        return z0_2.g(this.details, uiOrderConfirm.details) && z0_2.g(this.sydarexNumber, uiOrderConfirm.sydarexNumber) && z0_2.g(this.myColesNumber, uiOrderConfirm.myColesNumber) && z0_2.g(this.payment, uiOrderConfirm.payment) && z0_2.g(this.orderTotal, uiOrderConfirm.orderTotal) && z0_2.g(this.trolley, uiOrderConfirm.trolley) && z0_2.g(this.modifyOrderContent, uiOrderConfirm.modifyOrderContent) && z0_2.g(this.togetherZero, uiOrderConfirm.togetherZero) && z0_2.g(this.feedbackContent, uiOrderConfirm.feedbackContent);
    }

    /**
     * Uses a 31-multiplier chain in constructor order. sydarexNumber, myColesNumber,
     * modifyOrderContent, togetherZero and feedbackContent add 0 when null. The other four fields
     * are hashed directly.
     */
    public final int hashCode() {
        int detailsHash = this.details.hashCode() * 31;
        MemberNumber sydarexNumber = this.sydarexNumber;
        // Example: a details hash of 2 and a null sydarexNumber give (2 * 31 + 0) * 31 = 1922
        // before the next field is added.
        int sydarexHash = (detailsHash + (sydarexNumber == null ? 0 : sydarexNumber.hashCode())) * 31;
        MemberNumber myColesNumber = this.myColesNumber;
        // The nested expression folds in the next four fields innermost first: the second member
        // number (0 if null), then payment, orderTotal and trolley. Each step adds a hash and then
        // multiplies by 31.
        int trolleyHash = (this.trolley.hashCode() + ((this.orderTotal.hashCode() + ((this.payment.hashCode() + ((sydarexHash + (myColesNumber == null ? 0 : myColesNumber.hashCode())) * 31)) * 31)) * 31)) * 31;
        String modifyOrderContent = this.modifyOrderContent;
        int modifyOrderHash = (trolleyHash + (modifyOrderContent == null ? 0 : modifyOrderContent.hashCode())) * 31;
        OrderSummaryContent togetherZero = this.togetherZero;
        int togetherZeroHash = (modifyOrderHash + (togetherZero == null ? 0 : togetherZero.hashCode())) * 31;
        OrderSummaryContent feedbackContent = this.feedbackContent;
        // The products wrap around on int overflow, so the result may be negative.
        return togetherZeroHash + (feedbackContent != null ? feedbackContent.hashCode() : 0);
    }

    public final String toString() {
        // Every field is printed in constructor order, and string concatenation shows a null field
        // as null.
        return "UIOrderConfirm(details=" + this.details + ", sydarexNumber=" + this.sydarexNumber + ", myColesNumber=" + this.myColesNumber + ", payment=" + this.payment + ", orderTotal=" + this.orderTotal + ", trolley=" + this.trolley + ", modifyOrderContent=" + this.modifyOrderContent + ", togetherZero=" + this.togetherZero + ", feedbackContent=" + this.feedbackContent + ")";
    }
}
