package app.drawable;

import android.graphics.drawable.Drawable;

import app.checkout7.CheckoutLazyProvider;
import app.geometry.PackedSize;
import app.reflect.CoroutineLauncher;
import app.result2.LazyMode;
import app.result2.LazyValue;

import au.com.melmeren.point.net.engine.k1_2;

public abstract class DrawableUtils {
    public static final LazyValue unspecifiedSize = k1_2.D0(LazyMode.NONE, CheckoutLazyProvider.mainHandlerProvider);

    public static final long getIntrinsicSizeOf(Drawable drawable) {
        long size;
        // If either dimension is negative, the whole size is unspecified rather than just that
        // axis.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            size = PackedSize.UNSPECIFIED;
        } else {
            size = CoroutineLauncher.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        return size;
    }
}
