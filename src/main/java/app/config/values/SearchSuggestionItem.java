/*
 * Diff item for one location suggestion. Its id is a new SearchSuggestionContent of the term and
 * Locality, compared by value, while its content value is only the Locality's hash.
 */
package app.config.values;

import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class SearchSuggestionItem implements DiffItem {

    public final String searchTerm;

    public final Locality searchSuggestion;

    public SearchSuggestionItem(String str, Locality locality) {
        z0_2.r("searchSuggestion", locality);
        this.searchTerm = str;
        this.searchSuggestion = locality;
    }

    @Override
    public Object getContent() {
        // The term is left out here, so the same Locality under a different term changes the id
        // but not the content.
        return Integer.valueOf(this.searchSuggestion.hashCode());
    }

    @Override
    public DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getItemId() {
        return new SearchSuggestionContent(this.searchTerm, this.searchSuggestion);
    }
}
