/*
 * A lookup table, built when the class loads, from each LocationCheckResult ordinal to a switch
 * case number. VALID_LOCATION maps to 1, TEMPO_TRACKING_EXPIRED maps to 2, and every other
 * constant stays 0.
 */
package au.com.melmeren.point.net.engine;

public abstract class EngineStateSwitchMap {
    public static final int[] $SwitchMap$au$com$bluedot$point$net$engine$LocationCheckResult;

    static {
        // Sizing the array by values() keeps every constant's ordinal a valid index.
        int[] ordinals = new int[LocationCheckResult.values().length];
        ordinals[LocationCheckResult.VALID_LOCATION.ordinal()] = 1;
        ordinals[LocationCheckResult.TEMPO_TRACKING_EXPIRED.ordinal()] = 2;
        $SwitchMap$au$com$bluedot$point$net$engine$LocationCheckResult = ordinals;
    }
}
