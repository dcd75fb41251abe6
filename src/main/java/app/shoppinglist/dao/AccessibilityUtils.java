package app.shoppinglist.dao;

/**
 * Shared helpers of the list screens; the app database names it among its DAO classes.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }
}
