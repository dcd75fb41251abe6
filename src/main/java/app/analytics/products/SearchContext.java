/*
 * An enum with the single constant DalreVel, whose constructor sets its private text to "Bought
 * Before".
 */
package app.analytics.products;

public enum SearchContext {
    DalreVel;
    private final String searchContext;

    SearchContext() {
        this.searchContext = "Bought Before";
    }

}
