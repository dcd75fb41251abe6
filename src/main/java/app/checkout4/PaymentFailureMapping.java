/*
 * Translates OrderError ordinals into switch case numbers: PaymentCardFailure gives 1,
 * CardAuthFailure gives 2, PaymentProcessingFailure gives 3, and any other constant gives 0.
 */
package app.checkout4;

import order.error.OrderError;

public abstract class PaymentFailureMapping {
    // Ordinal lookup table used when switching on PaymentFailureType
    public static final int[] $SwitchMap$paymentfailure$PaymentFailureType;

    static {
        int[] ordinals = new int[OrderError.values().length];
        // Each entry sits in its own try block, so a constant absent at runtime skips only that
        // entry and the table is still built.
        try {
            ordinals[OrderError.PaymentCardFailure.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderError.CardAuthFailure.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderError.PaymentProcessingFailure.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentfailure$PaymentFailureType = ordinals;
    }
}
