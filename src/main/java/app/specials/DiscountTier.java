/*
 * Discount percentage buckets, each with an online twin, plus a GENERIC pair for any other
 * percentage; PercentOffBadge picks one per badge.
 */
package app.specials;

public enum DiscountTier {
    TEN,
    TEN_ONLINE,
    FIFTEEN,
    FIFTEEN_ONLINE,
    TWENTY,
    TWENTY_ONLINE,
    TWENTY_FIVE,
    TWENTY_FIVE_ONLINE,
    THIRTY,
    THIRTY_ONLINE,
    FORTY,
    FORTY_ONLINE,
    FIFTY,
    FIFTY_ONLINE,
    GENERIC,
    GENERIC_ONLINE;

    public static final ErrorState Companion = new ErrorState();
}
