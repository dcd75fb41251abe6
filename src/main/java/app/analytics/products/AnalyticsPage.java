package app.analytics.products;

/**
 * Page names sent to analytics. Some carry a parent section before a colon, e.g. DalreVel
 * gives "Home:Bought Before".
 */
public enum AnalyticsPage {
    DalreVel("Home:Bought Before"),
    Carousel("Carousel"),
    Catalogue("Catalogues"),
    ElleZo("Product Browser"),
    ProductDetails("Product Details"),
    ProductDetailsHeader("Product Details:Header"),
    ProductDetailsBody("Product Details:Body"),
    SuggestedLists("Lists:Suggested Lists"),
    List("List");

    private final String analyticsValue;

    AnalyticsPage(String str) {
        this.analyticsValue = str;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
