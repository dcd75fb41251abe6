/*
 * Shared singleton StoreState. MyStoreViewModel seeds its screen state with INSTANCE.
 */
package app.mystore;

public final class EmptyStoreState extends StoreState {
    public static final EmptyStoreState INSTANCE = new EmptyStoreState();
}
