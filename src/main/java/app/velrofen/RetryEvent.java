/*
 * Singleton UI event with no data, shared through INSTANCE.
 */
package app.velrofen;

public final class RetryEvent extends UiEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
