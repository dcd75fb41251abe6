/*
 * Holds one integer type; the constructor's second argument is discarded.
 */
package common;

public final class SharedCompanion {
    public final int type;

    public SharedCompanion(int type, int ignored) {
        this.type = type;
    }
}
