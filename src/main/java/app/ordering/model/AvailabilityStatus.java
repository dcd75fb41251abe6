package app.ordering.model;

public enum AvailabilityStatus {

    AVAILABLE("available"),

    /**
     * The stored strings are camel case, so "SOLD_OUT" does not match here because of the
     * underscore.
     */
    SOLD_OUT("soldOut"),

    CLOSED("closed"),

    NOT_YET_OPEN("notYetOpen");

    private final String type;

    public static final AvailabilityStatusCompanion Companion = new AvailabilityStatusCompanion();

    AvailabilityStatus(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
