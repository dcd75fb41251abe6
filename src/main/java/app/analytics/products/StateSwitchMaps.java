/*
 * Builds two ordinal-to-case tables once when the class initialises. ListType FAVOURITE maps to 1
 * and SHOPPING_LIST to 2, and every other list type keeps 0. FeatureState Enabled maps to 1,
 * Disabled to 2 and NA to 3. Each assignment is guarded by NoSuchFieldError, so a constant missing
 * at run time leaves 0 and doesn't stop initialisation.
 */
package app.analytics.products;

import app.list.model.ListType;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$lists$ListType;
    public static final int[] $SwitchMap$bramefen$FeatureState;

    static {
        // The array is sized by values().length, so every ordinal of ListType is a valid index.
        int[] iArr = new int[ListType.values().length];
        try {
            iArr[ListType.FAVOURITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ListType.SHOPPING_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lists$ListType = iArr;
        // Sized by the FeatureState constants, so each of its ordinals indexes inside the table.
        int[] iArr2 = new int[FeatureState.values().length];
        try {
            iArr2[FeatureState.Enabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[FeatureState.Disabled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[FeatureState.NA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bramefen$FeatureState = iArr2;
    }
}
