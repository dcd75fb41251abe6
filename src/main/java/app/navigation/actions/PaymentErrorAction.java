package app.navigation.actions;

import app.navigation.destinations.ResourceStrings;

/**
 * The checkout payment page reports a failure: the web session expired, or any other error.
 */
public final class PaymentErrorAction extends ResourceStrings {
    public static final PaymentErrorAction SESSION_EXPIRED = new PaymentErrorAction(true);
    public static final PaymentErrorAction GENERIC = new PaymentErrorAction(false);

    public final boolean isSessionExpired;

    private PaymentErrorAction(boolean isSessionExpired) {
        this.isSessionExpired = isSessionExpired;
    }

    @Override
    public String toString() {
        return isSessionExpired ? "PaymentErrorAction.SESSION_EXPIRED" : "PaymentErrorAction.GENERIC";
    }
}
