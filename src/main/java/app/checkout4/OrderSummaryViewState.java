/*
 * An immutable snapshot of the order summary screen. It holds the nested promo code, user credit,
 * payment and collectables states, the CheckoutOrderSummary, three progress flags and an optional
 * dialog. It changes only by building a new instance, usually through copy, whose bit mask decides
 * which fields come from the old state. Eight more fields repeat primary ones under other names
 * and are set once in the constructor, so they always match their sources. equals, hashCode and
 * toString look only at the nine primary fields.
 */
package app.checkout4;

import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary;
import com.dorredor.android.core_ui.compose.component.DialogModel;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.cart.CtaUtils;

public final class OrderSummaryViewState {
    public final PromoCodeViewState promoCodeState;
    public final UserCreditViewState userCreditState;
    public final PaymentViewState paymentViewState;
    public final CtaUtils collectablesOptViewState;
    public final CheckoutOrderSummary summary;
    public final boolean isFullScreenLoading;
    public final boolean isRetrievingPaymentUrl;
    public final boolean isRefreshing;
    public final DialogModel dialog;
    /**
     * userCredit, promoCode, payment, collectables and orderSummary each mirror the primary field
     * of the same type.
     */
    public final UserCreditViewState userCredit;
    public final PromoCodeViewState promoCode;
    public final PaymentViewState payment;
    public final CtaUtils collectables;
    public final CheckoutOrderSummary orderSummary;
    /**
     * These three flag aliases do not follow their names: isLoading mirrors isRefreshing,
     * isSubmitting mirrors isFullScreenLoading and paymentEditable mirrors isRetrievingPaymentUrl.
     */
    public final boolean isLoading;
    public final boolean isSubmitting;
    public final boolean paymentEditable;

    public OrderSummaryViewState(PromoCodeViewState promoCodeState, UserCreditViewState userCreditState, PaymentViewState paymentViewState, CtaUtils collectablesOptViewState, CheckoutOrderSummary summary, boolean isFullScreenLoading, boolean isRetrievingPaymentUrl, boolean isRefreshing, DialogModel dialog) {
        // Only summary goes through z0_2.r here. promoCodeState, userCreditState and
        // paymentViewState go through it in copy, and hashCode dereferences them.
        // collectablesOptViewState and dialog may be null.
        z0_2.r("summary", summary);
        this.promoCodeState = promoCodeState;
        this.userCreditState = userCreditState;
        this.paymentViewState = paymentViewState;
        this.collectablesOptViewState = collectablesOptViewState;
        this.summary = summary;
        this.isFullScreenLoading = isFullScreenLoading;
        this.isRetrievingPaymentUrl = isRetrievingPaymentUrl;
        this.isRefreshing = isRefreshing;
        this.dialog = dialog;
        this.userCredit = userCreditState;
        this.promoCode = promoCodeState;
        this.payment = paymentViewState;
        this.collectables = collectablesOptViewState;
        this.orderSummary = summary;
        this.isLoading = isRefreshing;
        this.isSubmitting = isFullScreenLoading;
        this.paymentEditable = isRetrievingPaymentUrl;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the passed one
    public static OrderSummaryViewState copy(OrderSummaryViewState orderSummaryViewState, PromoCodeViewState promoCodeState, UserCreditViewState userCreditState, PaymentViewState paymentViewState, CtaUtils collectablesOptViewState, CheckoutOrderSummary summary, boolean isFullScreenLoading, boolean isRetrievingPaymentUrl, boolean isRefreshing, DialogModel dialog, int mask) {
        PromoCodeViewState newPromoCodeState;
        UserCreditViewState newUserCreditState;
        PaymentViewState newPaymentViewState;
        CtaUtils newCollectablesOptViewState;
        CheckoutOrderSummary newSummary;
        boolean newIsFullScreenLoading;
        boolean newIsRetrievingPaymentUrl;
        boolean newIsRefreshing;
        DialogModel newDialog;
        // For a clear bit the argument is used as passed, including false and null. For example,
        // mask 31 (1+2+4+8+16) keeps the four nested states and the summary and takes the three
        // flags and the dialog from the arguments. Mask 255 keeps everything except the dialog,
        // and mask 503 replaces only collectablesOptViewState. The four non-null parts go through
        // z0_2.r only after masking.
        if ((mask & 1) != 0) {
            newPromoCodeState = orderSummaryViewState.promoCodeState;
        } else {
            newPromoCodeState = promoCodeState;
        }
        if ((mask & 2) != 0) {
            newUserCreditState = orderSummaryViewState.userCreditState;
        } else {
            newUserCreditState = userCreditState;
        }
        if ((mask & 4) != 0) {
            newPaymentViewState = orderSummaryViewState.paymentViewState;
        } else {
            newPaymentViewState = paymentViewState;
        }
        if ((mask & 8) != 0) {
            newCollectablesOptViewState = orderSummaryViewState.collectablesOptViewState;
        } else {
            newCollectablesOptViewState = collectablesOptViewState;
        }
        if ((mask & 16) != 0) {
            newSummary = orderSummaryViewState.summary;
        } else {
            newSummary = summary;
        }
        if ((mask & 32) != 0) {
            newIsFullScreenLoading = orderSummaryViewState.isFullScreenLoading;
        } else {
            newIsFullScreenLoading = isFullScreenLoading;
        }
        if ((mask & 64) != 0) {
            newIsRetrievingPaymentUrl = orderSummaryViewState.isRetrievingPaymentUrl;
        } else {
            newIsRetrievingPaymentUrl = isRetrievingPaymentUrl;
        }
        if ((mask & 128) != 0) {
            newIsRefreshing = orderSummaryViewState.isRefreshing;
        } else {
            newIsRefreshing = isRefreshing;
        }
        if ((mask & 256) != 0) {
            newDialog = orderSummaryViewState.dialog;
        } else {
            newDialog = dialog;
        }
        orderSummaryViewState.getClass();
        z0_2.r("promoCodeState", newPromoCodeState);
        z0_2.r("userCreditState", newUserCreditState);
        z0_2.r("paymentViewState", newPaymentViewState);
        z0_2.r("summary", newSummary);
        return new OrderSummaryViewState(newPromoCodeState, newUserCreditState, newPaymentViewState, newCollectablesOptViewState, newSummary, newIsFullScreenLoading, newIsRetrievingPaymentUrl, newIsRefreshing, newDialog);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSummaryViewState)) {
            return false;
        }
        OrderSummaryViewState orderSummaryViewState = (OrderSummaryViewState) obj;
        if (!z0_2.g(this.promoCodeState, orderSummaryViewState.promoCodeState) || !z0_2.g(this.userCreditState, orderSummaryViewState.userCreditState) || !z0_2.g(this.paymentViewState, orderSummaryViewState.paymentViewState) || !z0_2.g(this.collectablesOptViewState, orderSummaryViewState.collectablesOptViewState) || !z0_2.g(this.summary, orderSummaryViewState.summary) || this.isFullScreenLoading != orderSummaryViewState.isFullScreenLoading || this.isRetrievingPaymentUrl != orderSummaryViewState.isRetrievingPaymentUrl || this.isRefreshing != orderSummaryViewState.isRefreshing || !z0_2.g(this.dialog, orderSummaryViewState.dialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the nine primary fields in declaration order with multiplier 31. A null
        // collectablesOptViewState or dialog adds 0, while the other four objects are dereferenced
        // directly and must be non-null.
        int result = this.promoCodeState.hashCode() * 31;
        result = (this.userCreditState.hashCode() + result) * 31;
        result = (this.paymentViewState.hashCode() + result) * 31;
        CtaUtils optViewState = this.collectablesOptViewState;
        result = (result + (optViewState == null ? 0 : optViewState.hashCode())) * 31;
        result = (this.summary.hashCode() + result) * 31;
        result = (result + (this.isFullScreenLoading ? 1 : 0)) * 31;
        result = (result + (this.isRetrievingPaymentUrl ? 1 : 0)) * 31;
        result = (result + (this.isRefreshing ? 1 : 0)) * 31;
        DialogModel dialogModel = this.dialog;
        return result + (dialogModel != null ? dialogModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints only the nine primary fields, not the aliases.
        return "OrderSummaryViewState(promoCodeState=" + this.promoCodeState + ", userCreditState=" + this.userCreditState + ", paymentViewState=" + this.paymentViewState + ", collectablesOptViewState=" + this.collectablesOptViewState + ", summary=" + this.summary + ", isFullScreenLoading=" + this.isFullScreenLoading + ", isRetrievingPaymentUrl=" + this.isRetrievingPaymentUrl + ", isRefreshing=" + this.isRefreshing + ", dialog=" + this.dialog + ")";
    }
}
