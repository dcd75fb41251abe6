/*
 * Singleton UI event with no data, shared through INSTANCE.
 */
package app.melbelix;

public final class DismissEvent extends UiEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
