package app.list.validation;

/**
 * Two product scope constants with no fields or behaviour; ALL is the second.
 */
public enum ProductScope {
    COLES,

    ALL;

    ProductScope() {
    }
}
