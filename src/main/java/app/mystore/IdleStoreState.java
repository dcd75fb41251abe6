/*
 * Stateless StoreState subtype exposed as one shared INSTANCE singleton.
 */
package app.mystore;

public final class IdleStoreState extends StoreState {
    public static final IdleStoreState INSTANCE = new IdleStoreState();
}
