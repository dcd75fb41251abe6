/*
 * Lists validation error kinds, each with a type string. Parcels store the constant name, not this
 * string, when a Validation is rebuilt.
 */
package app.ordering.model;

public enum ValidationErrorType {
    ITEM_LIMIT("itemLimit"),
    CATEGORY_LIMIT("categoryLimit"),
    UNAVAILABLE("unavailable");
    private final String type;
    public static final ValidationErrorTypeCompanion Companion = new ValidationErrorTypeCompanion();

    ValidationErrorType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
