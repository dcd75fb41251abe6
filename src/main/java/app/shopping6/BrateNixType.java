/*
 * Fulfilment types, each with three strings. value is what fromValue matches, and getValue,
 * getCode, code, apiValue and value all return it. displayValue backs both getDisplayValue and
 * getAnalyticsName, and accessibilityValue backs getAccessibilityValue.
 */
package app.shopping6;

public enum BrateNixType {
    CLICK_AND_COLLECT("velraLix", "Click&Collect", "click And Collect"),
    DELIVERY("delivery", "delivery", "delivery"),
    INSTORE("inStore", "in store", "in store");

    public static final BrateNixTypeCompanion Companion = new BrateNixTypeCompanion();
    private final String accessibilityValue;
    private final String displayValue;
    private final String value;

    private BrateNixType(String str, String str2, String str3) {
        this.value = str;
        this.displayValue = str2;
        this.accessibilityValue = str3;
    }

    public final String getAccessibilityValue() {
        return this.accessibilityValue;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Delegates to BrateNixTypeCompanion, which returns null when no value matches, so callers
     * must handle null.
     */
    public static BrateNixType fromValue(String str) {
        return BrateNixTypeCompanion.fromValue(str);
    }

    public final String getCode() {
        return this.value;
    }

    public final String code() {
        return this.value;
    }

    public final String apiValue() {
        return this.value;
    }

    public final String value() {
        return this.value;
    }

    public final String getAnalyticsName() {
        return this.displayValue;
    }
}
