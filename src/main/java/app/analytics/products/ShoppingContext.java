/*
 * Labels for where a shopping action took place. Each constant carries a display string, which
 * getValue and actionContext both return; CheckoutErrorTracker sends REVIEW_PRODUCTS as its
 * trolley context.
 */
package app.analytics.products;

public enum ShoppingContext {
    BOUGHT_BEFORE("Bought Before"),
    BROWSE_BY_CATEGORY("Browse by category"),
    CATALOGUE("Catalogue"),
    DEEP_LINK("Deep Link"),
    FAVOURITES("Favourites"),
    LIST("List"),
    PRODUCT_CAROUSEL("Product Carousel"),
    PRODUCT_DETAILS("Product Details"),
    PRODUCT_SEARCH("Product Search"),
    REVIEW_PRODUCTS("Review products"),
    TROLLEY("Trolley"),
    SUGGESTED_LISTS("Suggested Lists"),
    SHOP_SIMILAR("Shop Similar"),
    HOME("Home"),
    MISSING_ANYTHING("Missing Anything");

    private final String value;

    ShoppingContext(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Returns the same string as getValue.
     */
    public final String actionContext() {
        return this.value;
    }
}
