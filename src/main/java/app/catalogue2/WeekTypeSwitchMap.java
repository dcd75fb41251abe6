/*
 * Built once when the class loads: an array indexed by ordinal, holding THIS_WEEK→1, SNEAK_PEEK→2
 * and NONE→3, sized to the number of constants. Each assignment sits in its own try block, so a
 * failure in one leaves that slot at 0 while the others still fill.
 */
package app.catalogue2;

/** Maps each {@link WeekType} to its case number in a switch. */
public abstract class WeekTypeSwitchMap {
    public static final int[] $SwitchMap$app$catalogue2$WeekType;

    static {
        int[] map = new int[WeekType.values().length];
        try {
            map[WeekType.THIS_WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeekType.SNEAK_PEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeekType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalogue2$WeekType = map;
    }
}
