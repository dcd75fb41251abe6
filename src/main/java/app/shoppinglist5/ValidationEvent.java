package app.shoppinglist5;

/**
 * Outcome of checking an edited list item: NoValidationEvent, or ErrorState2 with the error to show.
 */
public abstract class ValidationEvent {
}
