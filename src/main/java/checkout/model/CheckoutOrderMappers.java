package checkout.model;

import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.consent.PaymentType;
import app.ui.effects.PlainText;

/**
 * Mapping of the member numbers and payment method of a checkout order summary to the UI models.
 */
public abstract class CheckoutOrderMappers {

    public static final MemberNumber toMemberNumber(CheckoutOrderSydarex checkoutOrderSydarex) {
        z0_2.r("<this>", checkoutOrderSydarex);
        return toMemberNumber(checkoutOrderSydarex.getDisplayNumber());
    }

    public static final MemberNumber toMemberNumber(CheckoutOrderMyColes checkoutOrderMyColes) {
        z0_2.r("<this>", checkoutOrderMyColes);
        return toMemberNumber(checkoutOrderMyColes.getDisplayNumber());
    }

    /**
     * The accessibility text spells the number digit by digit, so "6014 35" is read as
     * "6 0 1 4 3 5".
     */
    private static MemberNumber toMemberNumber(String displayNumber) {
        StringBuilder spelled = new StringBuilder();
        for (int i = 0; i < displayNumber.length(); i++) {
            char c = displayNumber.charAt(i);
            if (!Character.isWhitespace(c)) {
                if (spelled.length() > 0) {
                    spelled.append(' ');
                }
                spelled.append(c);
            }
        }
        return new MemberNumber(displayNumber, new PlainText(spelled.toString()));
    }

    /**
     * Card payments show the card icon; every other payment type shows the default payment icon.
     */
    public static final int toPaymentTypeResource(CheckoutOrderPaymentMethod checkoutOrderPaymentMethod) {
        z0_2.r("<this>", checkoutOrderPaymentMethod);
        PaymentType paymentType = checkoutOrderPaymentMethod.getPaymentType();
        if (paymentType == PaymentType.MASTER_CARD || paymentType == PaymentType.VISA || paymentType == PaymentType.AMEX || paymentType == PaymentType.FLY_PAY) {
            return R.drawable.ic_credit_card;
        }
        return R.drawable.ic_default_payment;
    }
}
