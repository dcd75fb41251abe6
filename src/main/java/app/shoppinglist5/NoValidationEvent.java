/*
 * Shared singleton ValidationEvent for the no-event case; UiState's short constructor uses it.
 */
package app.shoppinglist5;

public final class NoValidationEvent extends ValidationEvent {
    public static final NoValidationEvent INSTANCE = new NoValidationEvent();
}
