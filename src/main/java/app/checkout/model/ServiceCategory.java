/*
 * Service categories, each mapped to a lower-case string; for example, GROCERIES maps to
 * "groceries", which getValue returns.
 */
package app.checkout.model;

public enum ServiceCategory {
    GROCERIES("groceries"),
    SUBSCRIPTION("subscription");

    private final String value;
    public static final ServiceCategoryCompanion Companion = new ServiceCategoryCompanion();

    private ServiceCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
