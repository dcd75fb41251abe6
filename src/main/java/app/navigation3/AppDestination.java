/*
 * Fixed set of 24 destination constants plus an int sentinel and a shared companion holder.
 * Ordinals follow declaration order, so reordering or inserting constants shifts them.
 */
package app.navigation3;

public enum AppDestination {
    COLES,
    SYDAREX,
    BOUGHT_BEFORE,
    MY_ORDERS,
    COLES_PLUS,
    TRANSACTION_HISTORY,
    STORE_FINDER,
    CATALOGUE,
    TERMS,
    HELP_CONTACT,
    ABANDONED_TROLLEY,
    PROMOTIONAL_TERMS,
    TERMS_OF_USE,
    PRIVACY,
    FAQ,
    FEEDBACK,
    MAGAZINE,
    RECIPES,
    CUSTOMER_AGREEMENT,
    LIQUOR_AND_TOBACCO_TERMS,
    MY_STORE,
    DELIVERY_ADDRESSES,
    HELP_ORDERS,
    HELP_IN_STORE_FEEDBACK;

    /**
     * The value -1 can never equal an ordinal, which run from 0 to 23.
     */
    public static final int NO_QUERY_SET = -1;
    public static final AppDestinationCompanion Companion = new AppDestinationCompanion();
}
