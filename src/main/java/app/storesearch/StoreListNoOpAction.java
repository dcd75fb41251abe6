/*
 * Stateless ActiveListItem subtype exposed through a single shared static instance.
 */
package app.storesearch;

public final class StoreListNoOpAction extends ActiveListItem {
    public static final StoreListNoOpAction instance = new StoreListNoOpAction();
}
