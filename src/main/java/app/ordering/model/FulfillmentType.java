/*
 * Three fulfillment options, each carrying the text that getType returns; FulfillmentTypeCompanion
 * maps text back to a constant.
 */
package app.ordering.model;

public enum FulfillmentType {

    SIGNED("signed"),

    UNATTENDED("unattended"),

    ANY("any");

    private final String type;

    public static final FulfillmentTypeCompanion Companion = new FulfillmentTypeCompanion();

    FulfillmentType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
