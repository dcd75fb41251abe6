/*
 * Constants for selection handles: handleRadius and handleSize, both 25; a semantics key named
 * "SelectionHandleInfo"; and handleTouchOffset, which passes x and y minus 1 to
 * com.google.crypto.tink.internal.w_2.r.
 */
package app.orders.widget;

import app.geometry.OffsetValue;
import app.semantics.PropertyKey;

public abstract class SelectionHandleDefaults {
    public static final float handleRadius = 25;
    public static final float handleSize = 25;
    public static final PropertyKey selectionHandleInfoKey;

    public static final long handleTouchOffset(long offset) {
        return com.google.crypto.tink.internal.w_2.r(OffsetValue.getX(offset), OffsetValue.getY(offset) - 1);
    }

    static {
        selectionHandleInfoKey = new PropertyKey("SelectionHandleInfo");
    }
}
