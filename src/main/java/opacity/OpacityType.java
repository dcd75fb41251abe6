/*
 * Lists two opacity kinds, each carrying an int code: NONE is 0 and OPACITY_44 is 1.
 */
package opacity;

public enum OpacityType {
    NONE(0),
    OPACITY_44(1);
    
    /**
     * An OpacityTypesKt instance; its only method is static.
     */
    public static final OpacityTypesKt Companion = new OpacityTypesKt();
    private final int type;

    private OpacityType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
