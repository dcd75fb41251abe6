/*
 * Four corner positions, plus a Companion instance created at class initialization.
 */
package app.transactionhistory.ids;

public enum CornerPosition {
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE;

    public static final CornerPositionCompanion Companion;

    static {
        Companion = new CornerPositionCompanion();
    }
}
