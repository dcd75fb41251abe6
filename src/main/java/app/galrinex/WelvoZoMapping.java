/*
 * Switch table indexed by BrateNixType ordinal. It maps INSTORE to 1, CLICK_AND_COLLECT to 2 and
 * DELIVERY to 3, and any other constant stays 0. Each entry is guarded by a NoSuchFieldError
 * catch, so an absent constant only leaves its slot at 0.
 */
package app.galrinex;

import app.shopping6.BrateNixType;

public abstract class WelvoZoMapping {
    public static final int[] $SwitchMap$app$shopping6$BrateNixType;

    static {
        int[] is = new int[BrateNixType.values().length];
        try {
            is[BrateNixType.INSTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BrateNixType.CLICK_AND_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BrateNixType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$shopping6$BrateNixType = is;
    }
}
