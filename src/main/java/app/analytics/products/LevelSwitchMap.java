/*
 * Maps Level ordinals to switch case numbers, with L1 as 1, L2 as 2 and L3 as 3; any other Level
 * keeps 0. A constant missing at run time is skipped through NoSuchFieldError and doesn't fail
 * class initialisation.
 */
package app.analytics.products;

import app.category2.Level;

public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$levels$CategoryLevel;

    static {
        int[] iArr = new int[Level.values().length];
        try {
            iArr[Level.L1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Level.L2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Level.L3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$levels$CategoryLevel = iArr;
    }
}
