/*
 * Value pair of the typed search term and a suggested Locality, with equality and hashing over
 * both fields. It serves as a suggestion row's item id and as the payload of that row's click
 * listener.
 */
package app.config.values;

import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.google.android.play.core.assetpacks.z0_2;

public final class SearchSuggestionContent {

    public final String searchTerm;

    public final Locality searchSuggestion;

    public SearchSuggestionContent(String str, Locality locality) {
        z0_2.r("searchTerm", str);
        z0_2.r("searchSuggestion", locality);
        this.searchTerm = str;
        this.searchSuggestion = locality;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestionContent)) {
            return false;
        }
        SearchSuggestionContent searchSuggestionContent = (SearchSuggestionContent) obj;
        return z0_2.g(this.searchTerm, searchSuggestionContent.searchTerm) && z0_2.g(this.searchSuggestion, searchSuggestionContent.searchSuggestion);
    }

    public int hashCode() {
        // The hash is the term hash times 31 plus the locality hash. For example, a term hash of 2
        // and a locality hash of 5 give 67.
        return this.searchSuggestion.hashCode() + (this.searchTerm.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // toString labels the value StoreSearchSuggestionsContent rather than using the class
        // name.
        sb.append("StoreSearchSuggestionsContent(searchTerm=");
        sb.append(this.searchTerm);
        sb.append(", searchSuggestion=");
        sb.append(this.searchSuggestion);
        sb.append(")");
        return sb.toString();
    }
}
