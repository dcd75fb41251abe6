/*
 * Data-free store details state shared through the single INSTANCE object.
 */
package app.store.details;

public final class ErrorState extends StoreDetailsState {
    public static final ErrorState INSTANCE = new ErrorState();
}
