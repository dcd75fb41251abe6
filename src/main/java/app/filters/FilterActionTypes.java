/*
 * Provides three shared FilterItem constants standing for the specials, bought-before and category
 * filter actions.
 */
package app.filters;

public final class FilterActionTypes extends FilterItem {
    public static final FilterActionTypes SPECIALS_FILTER = new FilterActionTypes();;

    public static final FilterActionTypes BOUGHT_BEFORE_FILTER = new FilterActionTypes();;

    public static final FilterActionTypes CATEGORY_FILTER = new FilterActionTypes();
}
