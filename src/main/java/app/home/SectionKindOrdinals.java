/*
 * Fills a lookup table once, at class load, that gives SPECIALS, PROMO_CODES, SYDAREX and
 * BOUGHT_BEFORE the case numbers 1 to 4.
 */
package app.home;

import shortcuts.ShortcutType;

// Maps ShortcutType ordinals to the case numbers of switch statements.
public abstract class SectionKindOrdinals {
    public static final int[] $SwitchMap$shortcuts$ShortcutType;

    static {
        // The table is sized to all ShortcutType values, so any constant not listed keeps 0, which
        // matches none of these cases.
        int[] ordinals = new int[ShortcutType.values().length];
        // Each try swallows NoSuchFieldError, so a constant that is missing leaves its slot at 0
        // and class initialization does not fail.
        try {
            ordinals[ShortcutType.SPECIALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShortcutType.PROMO_CODES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShortcutType.SYDAREX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShortcutType.BOUGHT_BEFORE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shortcuts$ShortcutType = ordinals;
    }
}
