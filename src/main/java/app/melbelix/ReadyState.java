package app.melbelix;

/**
 * Singleton marking the partner SDK as configured; InitialiseSydarexSdk sets it.
 */
public final class ReadyState extends UiEvent {
    public static final ReadyState INSTANCE = new ReadyState();
}
