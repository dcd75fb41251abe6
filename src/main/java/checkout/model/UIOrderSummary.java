/*
 * Immutable screen state that the mapper produces in one constructor call per view-state snapshot.
 * equals, hashCode and toString each walk all thirteen fields in constructor order, which differs
 * from the field declaration order. A new field therefore has to be added to the constructor and
 * to all three methods, or equal states may hash or print differently.
 */
package checkout.model;

import com.dorredor.android.core_ui.compose.component.DialogModel;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.cart.CtaUtils;

/**
 * State for the whole order-summary screen, built by OrderSummaryMapper. sydarexNumber,
 * myColesNumber, collectables, userCredit, disclaimer and dialog may be null. hashCode
 * dereferences details, trolley, payment, promotion and orderTotal directly, so those must be set.
 */
public final class UIOrderSummary {
    public final UIOrderDetails details;
    /**
     * Passed through unchanged from the view state; the mapper also counts a LoadingState value
     * here as busy.
     */
    public final CtaUtils collectables;
    public final UICheckoutOrderTrolley trolley;
    public final UIOrderPromotion promotion;
    public final MemberNumber sydarexNumber;
    public final MemberNumber myColesNumber;
    public final UICheckoutOrderPayment payment;
    public final UICheckoutOrderTotal orderTotal;
    /**
     * The negation of the mapper's busy flag, the same value given to the section enabled flags.
     */
    public final boolean enablePrimaryButton;
    public final UICheckoutOrderUserCredit userCredit;
    public final String disclaimer;
    public final DialogModel dialog;
    /**
     * True while the summary is loading or being submitted.
     */
    public final boolean showLoading;

    /**
     * All thirteen arguments are positional, and enablePrimaryButton and showLoading are both
     * booleans three slots apart, so passing them swapped would still compile.
     */
    public UIOrderSummary(UIOrderDetails details,
                          MemberNumber sydarexNumber,
                          MemberNumber myColesNumber,
                          CtaUtils collectables,
                          UICheckoutOrderTrolley trolley,
                          UICheckoutOrderPayment payment,
                          UIOrderPromotion promotion,
                          UICheckoutOrderTotal orderTotal,
                          boolean enablePrimaryButton,
                          UICheckoutOrderUserCredit userCredit,
                          String disclaimer,
                          boolean showLoading,
                          DialogModel dialog) {
        this.details = details;
        this.sydarexNumber = sydarexNumber;
        this.myColesNumber = myColesNumber;
        this.collectables = collectables;
        this.trolley = trolley;
        this.payment = payment;
        this.promotion = promotion;
        this.orderTotal = orderTotal;
        this.enablePrimaryButton = enablePrimaryButton;
        this.userCredit = userCredit;
        this.disclaimer = disclaimer;
        this.showLoading = showLoading;
        this.dialog = dialog;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UIOrderSummary)) {
            return false;
        }
        UIOrderSummary uIOrderSummary = (UIOrderSummary) object;
        // Checks fields in constructor order and returns false as soon as one check fails.
        if (!z0_2.g(this.details, uIOrderSummary.details)) {
            return false;
        }
        if (!z0_2.g(this.sydarexNumber, uIOrderSummary.sydarexNumber)) {
            return false;
        }
        if (!z0_2.g(this.myColesNumber, uIOrderSummary.myColesNumber)) {
            return false;
        }
        if (!z0_2.g(this.collectables, uIOrderSummary.collectables)) {
            return false;
        }
        if (!z0_2.g(this.trolley, uIOrderSummary.trolley)) {
            return false;
        }
        if (!z0_2.g(this.payment, uIOrderSummary.payment)) {
            return false;
        }
        if (!z0_2.g(this.promotion, uIOrderSummary.promotion)) {
            return false;
        }
        if (!z0_2.g(this.orderTotal, uIOrderSummary.orderTotal)) {
            return false;
        }
        if (this.enablePrimaryButton != uIOrderSummary.enablePrimaryButton) {
            return false;
        }
        if (!z0_2.g(this.userCredit, uIOrderSummary.userCredit)) {
            return false;
        }
        if (!z0_2.g(this.disclaimer, uIOrderSummary.disclaimer)) {
            return false;
        }
        if (this.showLoading != uIOrderSummary.showLoading) {
            return false;
        }
        if (!z0_2.g(this.dialog, uIOrderSummary.dialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, wrapping silently on int overflow.
        // A true enablePrimaryButton adds 1 before four more multiplications, so it shifts the
        // final hash by 31 to the fourth power, 923521.
        int result = this.details.hashCode() * 31;
        MemberNumber sydarexNumber = this.sydarexNumber;
        result = (result + (sydarexNumber == null ? 0 : sydarexNumber.hashCode())) * 31;
        MemberNumber myColesNumber = this.myColesNumber;
        result = (result + (myColesNumber == null ? 0 : myColesNumber.hashCode())) * 31;
        CtaUtils collectables = this.collectables;
        result = (result + (collectables == null ? 0 : collectables.hashCode())) * 31;
        result = (this.trolley.hashCode() + result) * 31;
        result = (this.payment.hashCode() + result) * 31;
        result = (this.promotion.hashCode() + result) * 31;
        result = (this.orderTotal.hashCode() + result) * 31;
        result = (result + (this.enablePrimaryButton ? 1 : 0)) * 31;
        UICheckoutOrderUserCredit uICheckoutOrderUserCredit = this.userCredit;
        result = (result + (uICheckoutOrderUserCredit == null ? 0 : uICheckoutOrderUserCredit.hashCode())) * 31;
        String disclaimer = this.disclaimer;
        result = (result + (disclaimer == null ? 0 : disclaimer.hashCode())) * 31;
        result = (result + (this.showLoading ? 1 : 0)) * 31;
        DialogModel dialogModel = this.dialog;
        // dialog is the last term and is added without a final multiplication.
        return result + (dialogModel != null ? dialogModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, and an absent optional section prints as
        // null through string concatenation.
        return "UIOrderSummary(details=" + this.details + ", sydarexNumber=" + this.sydarexNumber
                + ", myColesNumber=" + this.myColesNumber + ", collectables=" + this.collectables
                + ", trolley=" + this.trolley + ", payment=" + this.payment + ", promotion=" + this.promotion
                + ", orderTotal=" + this.orderTotal + ", enablePrimaryButton=" + this.enablePrimaryButton
                + ", userCredit=" + this.userCredit + ", disclaimer=" + this.disclaimer
                + ", showLoading=" + this.showLoading + ", dialog=" + this.dialog + ")";
    }
}
