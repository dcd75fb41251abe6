/*
 * Lists the states a slot can be in, each with a type string; the sold-out string contains a
 * space.
 */
package app.ordering.model;

public enum SlotStatus {
    OPEN("open"),
    SOLD_OUT("sold out"),
    EXPIRED("expired");
    
    public static final SlotStatusCompanion Companion = new SlotStatusCompanion();
    private final String type;

    private SlotStatus(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
