/*
 * Builds two int arrays indexed by enum ordinal that turn each SpecialType and PromotionType
 * constant into a fixed case number starting at 1, so a switch can branch on plain ints; any slot
 * never assigned stays 0.
 */
package app.specials;

/**
 * Ordinal lookup tables for switches over {@link SpecialType} and {@link PromotionType}.
 */
public abstract class BadgeSwitchMaps {
    public static final int[] $SwitchMap$app$specials$SpecialType;
    public static final int[] $SwitchMap$app$specials$PromotionType;

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0. MULTI_SAVE is never assigned here and keeps 0. REDUCED_TO_CLEAR, ordinal 1,
        // gets 2.
        int[] specialTypes = new int[SpecialType.values().length];
        try { specialTypes[SpecialType.PERCENT_OFF.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { specialTypes[SpecialType.REDUCED_TO_CLEAR.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { specialTypes[SpecialType.WHILE_STOCKS_LAST.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        $SwitchMap$app$specials$SpecialType = specialTypes;

        // The array is sized from PromotionType.values(), giving all eight constants a slot. For
        // example, DOWNDOWN, ordinal 2, maps to 3.
        int[] promotionTypes = new int[PromotionType.values().length];
        try { promotionTypes[PromotionType.SPECIAL.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { promotionTypes[PromotionType.NEW.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { promotionTypes[PromotionType.DOWNDOWN.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { promotionTypes[PromotionType.EVERYDAY.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { promotionTypes[PromotionType.SYDAREX.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        try { promotionTypes[PromotionType.BIGPACKVALUE.ordinal()] = 6; } catch (NoSuchFieldError e) {}
        try { promotionTypes[PromotionType.LOCKED.ordinal()] = 7; } catch (NoSuchFieldError e) {}
        try { promotionTypes[PromotionType.DROPPEDNLOCKED.ordinal()] = 8; } catch (NoSuchFieldError e) {}
        $SwitchMap$app$specials$PromotionType = promotionTypes;
    }
}
