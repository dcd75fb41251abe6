/*
 * Builds two lookup tables that map an enum ordinal to a small case number, one for
 * ItemErrorReason and one for ItemDefectReason. Both are filled once, when the class is first
 * initialized.
 */
package app.trolley7;

import errors.ItemDefectReason;
import errors.ItemErrorReason;

/**
 * Switch case indices of the error reason enums, looked up by ordinal.
 */
public abstract class ErrorReasonSwitchMap {
    /**
     * Indexed by ItemErrorReason ordinal; entries run from 1 to 8 in the order set below, and 0
     * means no case.
     */
    public static final int[] $SwitchMap$errors$ItemErrorReason;

    /**
     * Indexed by ItemDefectReason ordinal. Each entry holds a case number from 1 to 5, or 0 for a
     * constant not listed here, which matches no case.
     */
    public static final int[] $SwitchMap$errors$ItemDefectReason;

    static {
        // Sized by values().length, so every ordinal of the enum at run time is a valid index,
        // even for constants that get no case number.
        int[] reasons = new int[ItemErrorReason.values().length];
        // Each assignment has its own NoSuchFieldError catch. A constant missing from the enum at
        // run time leaves only its slot at 0 and does not stop class initialization.
        try {
            reasons[ItemErrorReason.OUT_OF_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[ItemErrorReason.OUT_OF_STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[ItemErrorReason.RESTRICTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[ItemErrorReason.OTHER_REASON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[ItemErrorReason.LIQUOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[ItemErrorReason.NO_VALID_PRICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[ItemErrorReason.INVALID_PROMO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[ItemErrorReason.ABOVE_LIMIT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$ItemErrorReason = reasons;
        // Case numbers belong to each table: NO_VALID_PRICE is 6 in the error table but 5 here.
        int[] defectReasons = new int[ItemDefectReason.values().length];
        try {
            defectReasons[ItemDefectReason.OUT_OF_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            defectReasons[ItemDefectReason.OUT_OF_STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            defectReasons[ItemDefectReason.NOT_BUYABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            defectReasons[ItemDefectReason.OTHER_REASON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            defectReasons[ItemDefectReason.NO_VALID_PRICE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$ItemDefectReason = defectReasons;
    }
}
