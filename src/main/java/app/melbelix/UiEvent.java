package app.melbelix;

/**
 * States and events of the partner loyalty screens: idle, loading, ready or dismissed.
 */
public abstract sealed class UiEvent extends app.sydarex.sdk.SessionState permits IdleState, LoadingState, ReadyState, DismissEvent {
}
