/*
 * Stateless StoreState subtype with a single shared instance in INSTANCE.
 */
package app.mystore;

public final class ErrorStoreState extends StoreState {
    public static final ErrorStoreState INSTANCE = new ErrorStoreState();
}
