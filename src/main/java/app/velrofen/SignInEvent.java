/*
 * Singleton UI event with no data, shared through INSTANCE.
 */
package app.velrofen;

public final class SignInEvent extends UiEvent {
    public static final SignInEvent INSTANCE = new SignInEvent();
}
