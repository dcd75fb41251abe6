/*
 * Four shared CheckoutError constants with no fields of their own: Unknown, Timeout, NoSlots and
 * Unavailable.
 */
package app.checkout;

public final class GenericCheckoutError extends CheckoutError {
    public static final GenericCheckoutError Unknown = new GenericCheckoutError();
    public static final GenericCheckoutError Timeout = new GenericCheckoutError();
    public static final GenericCheckoutError NoSlots = new GenericCheckoutError();
    public static final GenericCheckoutError Unavailable = new GenericCheckoutError();
}
