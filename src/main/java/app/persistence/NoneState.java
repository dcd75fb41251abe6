/*
 * Stateless CheckoutUiEvent with one shared instance, compared by identity.
 */
package app.persistence;

public final class NoneState extends CheckoutUiEvent {
    public static final NoneState instance = new NoneState();
}
