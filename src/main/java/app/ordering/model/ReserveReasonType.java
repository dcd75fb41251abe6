/*
 * Names the kinds of reserve reason, each paired with a fixed type string; unlike BaggingOption,
 * UNKNOWN carries its own string rather than null.
 */
package app.ordering.model;

public enum ReserveReasonType {
    RESERVE("reserve"),
    PRODUCT("product"),
    MINIMUM_ORDER_VALUE("minimumOrderValue"),
    UNKNOWN("unknown");
    
    public static final ReserveReasonTypeCompanion Companion = new ReserveReasonTypeCompanion();
    private final String type;

    private ReserveReasonType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
