/*
 * Fixed set of sales channels. Each constant carries its string value and a mutable return flag
 * that starts false.
 */
package app.checkout.model;

/**
 * value is the string form of each channel, for example "velraLix" for CLICK_AND_COLLECT.
 */
public enum SalesChannel {
    INSTORE("inStore"),
    DELIVERY("delivery"),
    CLICK_AND_COLLECT("velraLix");

    public static final SalesChannelCompanion Companion = new SalesChannelCompanion();
    private final String value;

    /**
     * Each enum constant exists once per JVM, so setReturn changes this flag for every reference
     * to that constant, unlike the final isReturn in TransactionDetails.
     */
    private boolean isReturn;

    private SalesChannel(String value) {
        this.value = value;
        this.isReturn = false;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isReturn() {
        return this.isReturn;
    }

    public final void setReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }
}
