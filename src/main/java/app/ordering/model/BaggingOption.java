/*
 * Lists the bagging choices for an order, each tied to an id string; UNKNOWN has a null id and is
 * what the companion lookup falls back to.
 */
package app.ordering.model;

public enum BaggingOption {
    BAGGED("betterbag"),
    BAG_LESS("bagless"),
    PAPER_BAG("paperbag"),
    PAPER_BAG_FLAT_FEE("paperbagflatfee"),
    UNKNOWN(null);
    
    public static final BaggingOptionCompanion Companion = new BaggingOptionCompanion();
    private final String optionId;

    private BaggingOption(String str) {
        this.optionId = str;
    }

    public final String getOptionId() {
        return this.optionId;
    }
}
