package app.list.validation;

/**
 * Two quantity limit constants with no fields or behaviour: NO_LIMIT and DEFAULT_LIMIT.
 */
public enum QuantityLimit {
    NO_LIMIT,

    DEFAULT_LIMIT;

    QuantityLimit() {
    }
}
