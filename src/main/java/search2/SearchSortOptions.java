/*
 * Holds two ProductSortOrder constants, relevance and frequently purchased, as static fields set
 * once in the static initializer.
 */
package search2;

import app.search3.ProductSortOrder;

/** Search sort options. */
public final class SearchSortOptions {
    public static final SearchSortOptions INSTANCE = new SearchSortOptions();

    public static final ProductSortOrder RELEVANCE_SORT;
    public static final ProductSortOrder FREQUENTLY_PURCHASED_SORT;
    static {
        RELEVANCE_SORT = ProductSortOrder.RELEVANCE;
        FREQUENTLY_PURCHASED_SORT = ProductSortOrder.FREQUENTLY_PURCHASED;
    }
}
