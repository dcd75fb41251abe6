/*
 * Four availability states, each paired with the text that getType returns. fromType hands the
 * lookup to AvailabilityStatusCompanion, which returns null when nothing matches.
 */
package app.ordering.model;

public enum AvailabilityStatus {

    AVAILABLE("available"),

    SOLD_OUT("soldOut"),

    CLOSED("closed"),

    NOT_YET_OPEN("notYetOpen");

    private final String type;

    public static final AvailabilityStatusCompanion Companion = new AvailabilityStatusCompanion();

    /**
     * These four names are aliases for the existing constants, so values() still returns only four
     * entries and SLOT_AVAILABLE == AVAILABLE.
     */
    public static final AvailabilityStatus SLOT_AVAILABLE = AVAILABLE;
    public static final AvailabilityStatus SLOT_SOLDOUT = SOLD_OUT;
    public static final AvailabilityStatus SLOT_CLOSED = CLOSED;
    public static final AvailabilityStatus SLOT_NOT_YET_OPEN = NOT_YET_OPEN;

    public static AvailabilityStatus fromType(String str) {
        return AvailabilityStatusCompanion.fromType(str);
    }

    AvailabilityStatus(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
