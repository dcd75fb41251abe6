/*
 * Builds at class load a table from each Alignment ordinal to a case number, which comes out as
 * {1, 2}.
 */
package app.ui.compose;

/* Maps Alignment ordinals to switch case indices. */
public abstract class AlignmentMapping {
    public static final int[] $SwitchMap$app$ui$compose$Alignment;

    static {
        int[] ordinals = new int[Alignment.values().length];
        // A missing constant raises NoSuchFieldError here, and the catch leaves that slot at 0
        // instead of failing class load.
        try {
            ordinals[Alignment.MIDDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Alignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$compose$Alignment = ordinals;
    }
}
