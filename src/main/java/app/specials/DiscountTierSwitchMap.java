/*
 * Maps each DiscountTier ordinal to a case number from 1 to 16 in declaration order, giving an int
 * table that a switch over DiscountTier can index instead of comparing constants.
 */
package app.specials;

/**
 * Ordinal lookup table for switches over {@link DiscountTier}.
 */
public abstract class DiscountTierSwitchMap {
    public static final int[] $SwitchMap$app$specials$DiscountTier;

    static {
        // The length follows DiscountTier.values(), so a constant added to the enum gets a slot
        // that stays 0 until a line below assigns it.
        int[] tiers = new int[DiscountTier.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant skips just
        // that slot. For example, TWENTY_FIVE, ordinal 6, gets 7.
        try { tiers[DiscountTier.TEN.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.TEN_ONLINE.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.FIFTEEN.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.FIFTEEN_ONLINE.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.TWENTY.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.TWENTY_ONLINE.ordinal()] = 6; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.TWENTY_FIVE.ordinal()] = 7; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.TWENTY_FIVE_ONLINE.ordinal()] = 8; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.THIRTY.ordinal()] = 9; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.THIRTY_ONLINE.ordinal()] = 10; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.FORTY.ordinal()] = 11; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.FORTY_ONLINE.ordinal()] = 12; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.FIFTY.ordinal()] = 13; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.FIFTY_ONLINE.ordinal()] = 14; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.GENERIC.ordinal()] = 15; } catch (NoSuchFieldError e) {}
        try { tiers[DiscountTier.GENERIC_ONLINE.ordinal()] = 16; } catch (NoSuchFieldError e) {}
        $SwitchMap$app$specials$DiscountTier = tiers;
    }
}
