/*
 * Supplies one shared CornerShape built from g_2.b(16), plus two helpers that pass 16 to g_2.d for
 * one pair of corners and 0 for the other. topRoundedCorners uses the last pair and
 * bottomRoundedCorners the first pair. The receiver shape is only passed to z0_2.r and does not
 * change the result.
 */
package app.theme;

import app.ui.compose2.CornerShape;

import com.google.android.play.core.assetpacks.z0_2;

import e0.CornerRadii;

import e0.g_2;

public abstract class ShapeDefaults {
    public static final CornerShape cornerShape;
    static {
        cornerShape = new CornerShape(g_2.b(16), 5);
    }

    public static final CornerRadii topRoundedCorners(CornerShape cornershape) {
        z0_2.r("<this>", cornershape);
        float f = (float)16;
        return g_2.d(0, 0, f, f, 3);
    }

    public static final CornerRadii bottomRoundedCorners(CornerShape cornershape) {
        z0_2.r("<this>", cornershape);
        float f = (float)16;
        return g_2.d(f, f, 0, 0, 12);
    }
}
