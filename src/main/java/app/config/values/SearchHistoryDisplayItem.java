/*
 * Wraps a stored search-history entry for the diffing adapter. The entry itself is the item
 * identity and its hash is the content value. computeChange reports UNCHANGED once requireOther
 * returns.
 */
package app.config.values;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class SearchHistoryDisplayItem implements DiffItem {

    public final StoreSearchHistoryItem historyItem;

    public SearchHistoryDisplayItem(StoreSearchHistoryItem storeSearchHistoryItem) {
        z0_2.r("searchHistoryTerm", storeSearchHistoryItem);
        this.historyItem = storeSearchHistoryItem;
    }

    @Override
    public Object getContent() {
        // Content is only the entry's hashCode, so two entries whose hashes collide compare as
        // equal content.
        return Integer.valueOf(this.historyItem.hashCode());
    }

    @Override
    public DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getItemId() {
        return this.historyItem;
    }
}
