/*
 * Value object for one bound search suggestion: index, search term, suggestion and an optional
 * correlation id. Equality and hashing use all four fields, so a new instance from
 * SearchSuggestionsDelegateItem.getItemId matches an earlier one for the same row. The constructor
 * passes the term and suggestion to z0_2.r but not the correlation id.
 */
package app.screen.tag;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;
import app.util.HashUtils;

public final class SearchSuggestionsDelegateContent {
    public final int index;
    public final String searchSuggestion;
    public final String searchTerm;
    public final String correlationId;

    public SearchSuggestionsDelegateContent(int i, String str, String str2, String str3) {
        z0_2.r("searchTerm", str);
        z0_2.r("searchSuggestion", str2);
        this.index = i;
        this.searchTerm = str;
        this.searchSuggestion = str2;
        this.correlationId = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestionsDelegateContent)) {
            return false;
        }
        SearchSuggestionsDelegateContent searchSuggestionsDelegateContent = (SearchSuggestionsDelegateContent) obj;
        // Fields are compared in order, index first, and the first mismatch returns false; the
        // three strings go through z0_2.g.
        if (this.index != searchSuggestionsDelegateContent.index) {
            return false;
        }
        if (!z0_2.g(this.searchTerm, searchSuggestionsDelegateContent.searchTerm)) {
            return false;
        }
        if (!z0_2.g(this.searchSuggestion, searchSuggestionsDelegateContent.searchSuggestion)) {
            return false;
        }
        if (!z0_2.g(this.correlationId, searchSuggestionsDelegateContent.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the index times 31, so index 2 gives 62, then folds in the term and the
        // suggestion with HashUtils.combineHash, and finally adds the correlation id's hash, or 0
        // when it is null.
        int hashCode = Integer.hashCode(this.index) * 31;
        int termHash = HashUtils.combineHash(this.searchTerm, hashCode, 31);
        int suggestionHash = HashUtils.combineHash(this.searchSuggestion, termHash, 31);
        String str = this.correlationId;
        return suggestionHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Output begins like SearchSuggestionsDelegateContent(index=3, searchTerm=...,
        // searchSuggestion=..., correlationId= and appendTwo adds the id and ")".
        return ViewHelpers.appendTwo(new StringBuilder("SearchSuggestionsDelegateContent(index=").append(this.index).append(", searchTerm=").append(this.searchTerm).append(", searchSuggestion=").append(this.searchSuggestion).append(", correlationId="), this.correlationId, ")");
    }
}
