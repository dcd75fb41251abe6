package app.navigation.actions;

import app.navigation.destinations.ResourceStrings;

/**
 * The checkout payment page reports that the payment method was added or changed.
 */
public final class PaymentUpdatedAction extends ResourceStrings {
    public static final PaymentUpdatedAction UPDATED = new PaymentUpdatedAction();

    private PaymentUpdatedAction() {
    }

    @Override
    public String toString() {
        return "PaymentUpdatedAction.UPDATED";
    }
}
