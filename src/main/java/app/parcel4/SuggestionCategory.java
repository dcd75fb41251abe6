/*
 * Enumerates five suggestion kinds, each carrying a fixed integer order from 1 (SPECIAL) to 5
 * (ALLERGEN).
 */
package app.parcel4;

public enum SuggestionCategory {
    SPECIAL(1),
    BOUGHT_BEFORE(2),
    BRAND(3),
    DIETARY(4),
    ALLERGEN(5);
    
    private final int order;

    SuggestionCategory(int order2) {
        this.order = order2;
    }

    public final int getOrder() {
        return this.order;
    }
}
