package app.persistence;

/**
 * Outcome of sending a notification: ErrorState carries the failure code, NoneState and
 * UnknownState carry nothing.
 */
public abstract class CheckoutUiEvent {
}
