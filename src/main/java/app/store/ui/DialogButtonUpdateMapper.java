/*
 * Builds ordinal-to-case tables for switches over ButtonType and UpdateType. A switch reads
 * table[value.ordinal()] and branches on the stored number, so the tables must be ready before any
 * such switch runs, which the static initializer ensures on first access.
 */
package app.store.ui;

import app.messaging2.ButtonType;
import app.messaging2.UpdateType;

// Ordinal lookup tables used by switches over ButtonType and UpdateType.
public abstract class DialogButtonUpdateMapper {
    public static final int[] $SwitchMap$app$messaging2$ButtonType;
    public static final int[] $SwitchMap$app$messaging2$UpdateType;

    static {
        // Ordinals left unmapped stay 0, which a switch treats as its default branch; catching
        // NoSuchFieldError lets the table still build if a constant no longer exists.
        int[] buttonMap = new int[ButtonType.values().length];
        try {
            buttonMap[ButtonType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonMap[ButtonType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$messaging2$ButtonType = buttonMap;
        int[] updateMap = new int[UpdateType.values().length];
        try {
            updateMap[UpdateType.BLOCK_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateMap[UpdateType.FORCED_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateMap[UpdateType.OPTIONAL_UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$messaging2$UpdateType = updateMap;
    }
}
