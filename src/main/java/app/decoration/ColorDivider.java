/*
 * Builds a RecyclerView divider from an invisible rectangle, so it adds a gap of size pixels
 * between items without drawing anything.
 */
package app.decoration;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class ColorDivider extends DividerItemDecoration {

    public ColorDivider(Context context, int orientation, int size) {
        super(context, orientation);
        ShapeDrawable drawable = new ShapeDrawable(new RectShape());
        // Color 0 is fully transparent, so the divider takes space but paints nothing.
        drawable.getPaint().setColor(0);
        // Orientation 0 is RecyclerView's horizontal, where the gap runs along the width; any
        // other value sizes the height.
        if (orientation == 0) {
            drawable.setIntrinsicWidth(size);
        } else {
            drawable.setIntrinsicHeight(size);
        }
        setDrawable(drawable);
    }
}
