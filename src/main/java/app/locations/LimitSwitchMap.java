/*
 * Builds a table indexed by ResultLimit ordinal that gives NO_LIMIT case 1 and DEFAULT_LIMIT case
 * 2. If a constant is absent at runtime, the caught NoSuchFieldError leaves its slot at 0 instead
 * of failing initialization.
 */
package app.locations;

public abstract class LimitSwitchMap {
    public static final int[] $SwitchMap$app$locations$ResultLimit;

    static {
        int valueCount = ResultLimit.values().length;
        int[] mapping = new int[valueCount];
        try {
            mapping[ResultLimit.NO_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultLimit.DEFAULT_LIMIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$locations$ResultLimit = mapping;
    }
}
