package app.mystore;

/**
 * The state of the store details screen: IdleStoreState, EmptyStoreState or ErrorStoreState.
 */
public abstract class StoreState {
}
