/*
 * Enum with one constant, NATIVE_CHECKOUT, and no extra state.
 */
package app.checkout5;

public enum CheckoutType {
    NATIVE_CHECKOUT;

    CheckoutType() {
    }
}
