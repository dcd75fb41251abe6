/*
 * Maps only CLOSE_APPLICATION to case 1; DISMISS stays 0, so switches send it to their default
 * branch.
 */
package app.store.ui;

// Ordinal lookup table used by switches over DismissAction.
public abstract class DismissActionMapper {
    public static final int[] $SwitchMap$app$store$ui$DismissAction;

    static {
        int[] map = new int[DismissAction.values().length];
        try {
            map[DismissAction.CLOSE_APPLICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$store$ui$DismissAction = map;
    }
}
