/*
 * Empty base type extended by LoadingState, ErrorState and StoreLoadedState.
 */
package app.store.details;

public abstract class StoreDetailsState {}
