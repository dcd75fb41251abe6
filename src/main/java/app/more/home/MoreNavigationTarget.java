package app.more.home;

/**
 * Targets an AuthMoreLocation can carry. The event collector builds one from NAVIGATE_SYDAREX.
 */
public enum MoreNavigationTarget {
    NAVIGATE_DELIVERY_ADDRESSES,
    NAVIGATE_TRANSACTIONS_LIST,
    NAVIGATE_SYDAREX
}
