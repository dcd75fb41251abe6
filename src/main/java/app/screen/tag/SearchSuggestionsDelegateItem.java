/*
 * One suggestion row for SearchSuggestionsDelegate: the suggestion string is its content and a new
 * SearchSuggestionsDelegateContent is its id. Only the suggestion is passed to z0_2.r; the term
 * and correlation id may be anything here.
 */
package app.screen.tag;

import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class SearchSuggestionsDelegateItem implements DiffItem {

    public final String searchTerm;
    public final String searchSuggestion;
    public final String correlationId;
    public final int index;

    public SearchSuggestionsDelegateItem(int i, String str, String str2, String str3) {
        z0_2.r("searchSuggestion", str2);
        this.searchTerm = str;
        this.searchSuggestion = str2;
        this.correlationId = str3;
        this.index = i;
    }

    @Override
    public final Object getContent() {
        return this.searchSuggestion;
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        // The other object goes to requireOther first; past that, the result is always UNCHANGED,
        // whatever the other item holds.
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        // A new object is made on every call, so ids can only match through
        // SearchSuggestionsDelegateContent.equals, never by reference.
        return new SearchSuggestionsDelegateContent(this.index, this.searchTerm, this.searchSuggestion, this.correlationId);
    }
}
