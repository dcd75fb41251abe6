/*
 * Describes one set of search results: a required search id and term, the result count, an
 * optional did-you-mean suggestion, the product search filters and optional categories.
 * createFromConverted copies every field except the filters, which it replaces with the given
 * list. equals compares all six fields, and hashCode mixes them in the same order.
 */
package search2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultsMeta {
    public final List categories;
    public final String didYouMean;
    public final List productSearchFilters;
    public final String searchId;
    public final String searchTerm;
    public final int totalNumberOfResults;

    public SearchResultsMeta(String str, String str2, int i, String str3, List list, List list2) {
        // Only searchId and searchTerm are checked; didYouMean, productSearchFilters and
        // categories are stored as given.
        Intrinsics.checkNotNullParameter(str, "searchId");
        Intrinsics.checkNotNullParameter(str2, "searchTerm");
        this.searchId = str;
        this.searchTerm = str2;
        this.totalNumberOfResults = i;
        this.didYouMean = str3;
        this.productSearchFilters = list;
        this.categories = list2;
    }

    // copy with the product search filters replaced
    public static SearchResultsMeta createFromConverted(SearchResultsMeta searchResultsMeta, List list) {
        // The source's fields are read before any check, so a null source fails with
        // NullPointerException on this line.
        String str = searchResultsMeta.searchId;
        String str2 = searchResultsMeta.searchTerm;
        int i = searchResultsMeta.totalNumberOfResults;
        String str3 = searchResultsMeta.didYouMean;
        List categories = searchResultsMeta.categories;
        Intrinsics.checkNotNullParameter(str, "searchId");
        Intrinsics.checkNotNullParameter(str2, "searchTerm");
        // The replacement filter list must be non-null, unlike the list taken by the constructor.
        Intrinsics.checkNotNullParameter(list, "productSearchFilters");
        return new SearchResultsMeta(str, str2, i, str3, list, categories);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultsMeta)) {
            return false;
        }
        SearchResultsMeta searchResultsMeta = (SearchResultsMeta) obj;
        if (!Intrinsics.areEqual(this.searchId, searchResultsMeta.searchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchTerm, searchResultsMeta.searchTerm)) {
            return false;
        }
        if (this.totalNumberOfResults == searchResultsMeta.totalNumberOfResults && Intrinsics.areEqual(this.didYouMean, searchResultsMeta.didYouMean) && Intrinsics.areEqual(this.productSearchFilters, searchResultsMeta.productSearchFilters) && Intrinsics.areEqual(this.categories, searchResultsMeta.categories)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Worked example: with hash s for searchId, t for searchTerm and 5 results, this gives
        // (s*31+t)*31+5. didYouMean, the filters and categories are then folded in with further
        // factors of 31, and a null didYouMean or categories adds 0.
        int hashCode = ((this.searchId.hashCode() * 31) + this.searchTerm.hashCode()) * 31;
        hashCode = hashCode + this.totalNumberOfResults;
        String str = this.didYouMean;
        return ((this.productSearchFilters.hashCode() + (((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31)) * 31) + (this.categories == null ? 0 : this.categories.hashCode());
    }

    public String toString() {
        String str = this.searchId;
        String str2 = this.searchTerm;
        int i = this.totalNumberOfResults;
        String str3 = this.didYouMean;
        return "SearchResultsMeta(searchId=" + str + ", searchTerm=" + str2 + ", totalNumberOfResults=" + i + ", didYouMean=" + str3 + ", productSearchFilters=" + this.productSearchFilters + ", categories=" + this.categories + ")";
    }
}
