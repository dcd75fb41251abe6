/*
 * Gives BLOCK_APP case 1 and FORCED_UPDATE case 2 for switches over UpdateType.
 */
package app.store.ui;

import app.messaging2.UpdateType;

// Ordinal lookup table used by switches over UpdateType.
public abstract class UpdateModeMapper {
    public static final int[] $SwitchMap$app$messaging2$UpdateType;

    static {
        // OPTIONAL_UPDATE and any other constant stay 0 here, falling to the switch's default
        // branch.
        int[] map = new int[UpdateType.values().length];
        try {
            map[UpdateType.BLOCK_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateType.FORCED_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$messaging2$UpdateType = map;
    }
}
