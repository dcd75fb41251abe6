/*
 * Two product page kinds, PAGINATION and CAROUSEL; PaginationContinuation holds one in its style
 * field.
 */
package app.pagination;

public enum ProductPageType {
    PAGINATION,
    CAROUSEL
}
