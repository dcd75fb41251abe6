package app.storesearch;

/**
 * State of the recent-stores list: loading (ActiveListItemError), shown (StoreListClearAction) or
 * failed (StoreListNoOpAction).
 */
public abstract class ActiveListItem {
}
