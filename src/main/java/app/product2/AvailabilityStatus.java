package app.product2;

/**
 * Three availability values, each carrying a lower-case string from getValue; for example
 * NOT_RANGED gives "not_ranged".
 */
public enum AvailabilityStatus {

    AVAILABLE("available"),
    NOT_AVAILABLE("not_available"),
    NOT_RANGED("not_ranged");

    private final String value;

    AvailabilityStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
