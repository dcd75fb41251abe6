/*
 * Data-free store details state shared through the single INSTANCE object.
 */
package app.store.details;

public final class LoadingState extends StoreDetailsState {
    public static final LoadingState INSTANCE = new LoadingState();
}
