/*
 * Diff item for store rows whose getContent gives a string: the store id in RecentStoreListItem
 * and RecentInactiveStoreListItem.
 */
package storesearch.recent;

import app.adapter.DiffItem;

public interface StoreListItem extends DiffItem {
    String getContent();
}
