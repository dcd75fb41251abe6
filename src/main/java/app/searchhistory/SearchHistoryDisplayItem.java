/*
 * Wraps a ProductSearchHistoryItem for adapter diffing: the search term is the content and the
 * whole history item is the identity. computeChange always answers UNCHANGED.
 */
package app.searchhistory;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

import com.dorredor.android.core_models.search.search_history.ProductSearchHistoryItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class SearchHistoryDisplayItem implements DiffItem {
    public final ProductSearchHistoryItem historyItem;

    public SearchHistoryDisplayItem(ProductSearchHistoryItem productSearchHistoryItem) {
        z0_2.r("searchHistoryTerm", productSearchHistoryItem);
        this.historyItem = productSearchHistoryItem;
    }

    @Override // app.adapter.DiffItem
    public final Object getContent() {
        return this.historyItem.searchTerm;
    }

    @Override // app.adapter.DiffItem
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override // app.adapter.DiffItem
    public final Object getItemId() {
        return this.historyItem;
    }
}
