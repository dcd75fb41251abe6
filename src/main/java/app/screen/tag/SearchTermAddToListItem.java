/*
 * Row item holding one search term for SearchTermAddToListDelegate; the term is its id, and the
 * content is the same for every instance.
 */
package app.screen.tag;

import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class SearchTermAddToListItem implements DiffItem {
    public final String searchTerm;

    public SearchTermAddToListItem(String str) {
        this.searchTerm = str;
    }

    @Override
    public final Object getContent() {
        // Class.toString gives "class " and the full class name, so every item of this type
        // reports equal content and rows differ only by their search-term id.
        String obj = SearchTermAddToListItem.class.toString();
        z0_2.q("SearchTermAddToListDeleg\u2026em::class.java.toString()", obj);
        return obj;
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        return this.searchTerm;
    }
}
