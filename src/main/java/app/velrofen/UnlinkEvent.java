/*
 * Singleton UI event with no payload, shared through INSTANCE.
 */
package app.velrofen;

public final class UnlinkEvent extends UiEvent {
    public static final UnlinkEvent INSTANCE = new UnlinkEvent();
}
