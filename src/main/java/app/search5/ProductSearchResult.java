/*
 * Immutable value holding eight fields of a product search result, each set once by the
 * constructor. equals compares all eight fields, hashCode folds them with multiplier 31 in the
 * same order as equals, and toString prints each one by name.
 */
package app.search5;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class ProductSearchResult {
    public final List categories;
    public final List didYouMean;
    public final String keyword;
    public final int noOfResults;
    public final List productSearchFilters;
    public final Integer resultType;
    public final List results;
    public final Integer start;

    /**
     * The argument order differs from the field declaration order, and results and categories are
     * taken as ArrayList but stored as List. noOfResults is a primitive and can never be null.
     */
    public ProductSearchResult(List list, String str, int i, Integer num, ArrayList arrayList, Integer num2, List list2, ArrayList arrayList2) {
        this.didYouMean = list;
        this.keyword = str;
        this.noOfResults = i;
        this.resultType = num;
        this.results = arrayList;
        this.start = num2;
        this.productSearchFilters = list2;
        this.categories = arrayList2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSearchResult)) {
            return false;
        }
        ProductSearchResult productSearchResult = (ProductSearchResult) obj;
        // noOfResults is compared with !=, and the other seven fields go through z0_2.g.
        if (!z0_2.g(this.didYouMean, productSearchResult.didYouMean) || !z0_2.g(this.keyword, productSearchResult.keyword) || this.noOfResults != productSearchResult.noOfResults || !z0_2.g(this.resultType, productSearchResult.resultType) || !z0_2.g(this.results, productSearchResult.results) || !z0_2.g(this.start, productSearchResult.start) || !z0_2.g(this.productSearchFilters, productSearchResult.productSearchFilters) || !z0_2.g(this.categories, productSearchResult.categories)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fields are folded in order: didYouMean, keyword, noOfResults, resultType, results,
        // start, productSearchFilters, then categories. didYouMean, keyword, resultType, start and
        // categories each contribute 0 when null.
        List list = this.didYouMean;
        // i stays 0 when categories is null, so the final addition adds nothing.
        int i = 0;
        // For example, with didYouMean null this starts at 0 * 31 = 0, and the keyword's hash is
        // then added before the next multiplication by 31.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.keyword;
        Integer num = this.resultType;
        int hashCode2 = (a0_2.c(this.noOfResults, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31) + (num == null ? 0 : num.hashCode())) * 31;
        int combineObject = a0_2.g(this.results, hashCode2, 31);
        Integer num2 = this.start;
        int combineObject2 = a0_2.g(this.productSearchFilters, (combineObject + (num2 == null ? 0 : num2.hashCode())) * 31, 31);
        List list3 = this.categories;
        if (list3 != null) {
            i = list3.hashCode();
        }
        return combineObject2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ProductSearchResult(didYouMean=" + this.didYouMean + ", keyword=" + this.keyword + ", noOfResults=" + this.noOfResults + ", resultType=" + this.resultType + ", results=" + this.results + ", start=" + this.start + ", productSearchFilters=" + this.productSearchFilters + ", categories=" + this.categories + ")";
    }
}
