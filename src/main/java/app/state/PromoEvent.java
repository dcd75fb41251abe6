package app.state;

/**
 * The load state of a home layout section: InitialState, LoadingState, SuccessState, ErrorState or
 * EmptyState.
 */
public abstract class PromoEvent {
}
