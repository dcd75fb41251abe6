/*
 * Singleton UI event with no payload, shared through INSTANCE.
 */
package app.velrofen;

public final class SignOutEvent extends UiEvent {
    public static final SignOutEvent INSTANCE = new SignOutEvent();
}
