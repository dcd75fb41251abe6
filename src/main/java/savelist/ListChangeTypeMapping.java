/*
 * Maps each ListChangeType ordinal to case 1 or 2 for switching, built once at class load.
 */
package savelist;

public abstract class ListChangeTypeMapping {
    public static final int[] $SwitchMap$savelist$ListChangeType;

    static {
        int[] iArr = new int[ListChangeType.values().length];
        try {
            // If a constant is missing, only its slot is left at 0.
            iArr[ListChangeType.ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ListChangeType.REMOVED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$savelist$ListChangeType = iArr;
    }
}
