/*
 * Exposes one static StyleHolder wrapping FilterItemFactory.SURFACE_STYLE, created once when the
 * class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class SurfaceStyleDefaults {
    public static final StyleHolder surfaceStyle = new StyleHolder(FilterItemFactory.SURFACE_STYLE);
}
