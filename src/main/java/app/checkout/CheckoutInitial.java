/*
 * Stateless CheckoutResult case shared through the single INSTANCE.
 */
package app.checkout;

public final class CheckoutInitial extends CheckoutResult {
    public static final CheckoutInitial INSTANCE = new CheckoutInitial();
}
