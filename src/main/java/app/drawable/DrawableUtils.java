/*
 * Computes a drawable's intrinsic size as one packed long. It also holds a value created on first
 * use, in a non-synchronized lazy mode.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.checkout7.CheckoutLazyProvider;
import app.geometry.PackedSize;
import app.reflect.CoroutineLauncher;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import au.com.melmeren.point.net.engine.k1_2;

public abstract class DrawableUtils {
    public static final Lazy unspecifiedSize = k1_2.D0(LazyThreadSafetyMode.NONE, CheckoutLazyProvider.mainHandlerProvider);

    public static final long getIntrinsicSizeOf(Drawable drawable) {
        long size;
        // If either dimension is negative, the whole result is UNSPECIFIED. For example, width -1
        // with height 20 still gives UNSPECIFIED, not a partial size.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            size = PackedSize.UNSPECIFIED;
        } else {
            size = CoroutineLauncher.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        return size;
    }
}
