/*
 * Names three product list sources: search, category browsing and previously bought items.
 */
package app.product.sort;

public enum ProductListMode {
    SEARCH,
    BROWSE_BY_CATEGORY,
    BOUGHT_BEFORE,
}
