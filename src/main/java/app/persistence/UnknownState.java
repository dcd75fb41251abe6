package app.persistence;

/**
 * Stateless CheckoutUiEvent with one shared instance, compared by identity.
 */
public final class UnknownState extends CheckoutUiEvent {
    public static final UnknownState instance = new UnknownState();
}
