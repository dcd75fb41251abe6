/*
 * Single shared marker that StoreListItemsBuilder posts to loadingState before rebuilding items.
 */
package app.storesearch;

public final class StoreListClearAction extends ActiveListItem {
    public static final StoreListClearAction instance = new StoreListClearAction();
}
