/*
 * Wraps an Android Drawable as a painter. The constructor records the drawable's intrinsic size in
 * snapshot state and gives it bounds at that size. onRemembered attaches a lazily built callback,
 * makes the drawable visible and starts it if it is Animatable. onForgotten and onAbandoned undo
 * those steps in reverse. At draw time the bounds are reset to the draw area and the drawable
 * paints onto the native canvas between save and restore. Alpha, color filter and layout direction
 * are pushed straight into the drawable.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.channel.ChannelFactory;
import app.checkout.dialog.DispatchLambda;
import app.engine.LayoutDirection;
import app.geometry.PackedSize;
import app.graphics.CanvasUtils;
import app.graphics.GraphicsCanvas;
import app.graphics.GraphicsColorFilter;
import app.graphics.drawscope.DrawingScope;
import app.painter.BasePainter;
import app.persistence.SdkInitializer;
import kotlin.Lazy;
import app.task.CoreComponentHolder;
import app.ui.compose3.CompositionObserver;

import au.com.melmeren.point.net.engine.k1_2;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

public final class DrawablePainter extends BasePainter implements CompositionObserver {
    public final Drawable drawable;
    public final ParcelableSnapshotMutableState alphaState;
    public final ParcelableSnapshotMutableState intrinsicSizeState;
    public final Lazy invalidateCallback;

    public DrawablePainter(Drawable drawable) {
        super();
        z0_2.r("drawable", drawable);
        this.drawable = drawable;
        // Starts at 0. Only drawPainterContent reads it, so that any write to it triggers a
        // redraw.
        this.alphaState = ChannelFactory.mutableStateOf(0);
        long size = DrawableUtils.getIntrinsicSizeOf(drawable);
        this.intrinsicSizeState = ChannelFactory.mutableStateOf(new PackedSize(size));
        // Lazy, so the callback object is created only when onRemembered first asks for it.
        this.invalidateCallback = k1_2.E0(new DispatchLambda(15, this));
        // A negative intrinsic dimension means the drawable has no fixed size. In that case bounds
        // are left alone until the first draw sets them.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.invalidateCallback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void onAbandoned() {
        // Runs the same teardown as onForgotten.
        this.onForgotten();
    }

    @Override
    public final void onForgotten() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }

        // The animation is stopped first, then the drawable is hidden.
        drawable.setVisible(false, false);
        // Clearing the callback stops the drawable from holding this painter once it leaves
        // composition.
        drawable.setCallback((Drawable.Callback) null);
    }

    @Override
    public final void applyAlpha(float alpha) {
        // The 0..1 alpha is scaled to 0..255, rounded and clamped. For example, 0.5 gives 127.5,
        // which rounds to 128. An out-of-range 1.2 gives 306, which is clamped to 255.
        int alphaValue = SdkInitializer.clamp(CoreComponentHolder.roundToInt(alpha * 255), 0, 255);
        this.drawable.setAlpha(alphaValue);
    }

    @Override
    public final void applyColorFilter(GraphicsColorFilter colorFilter) {
        // A null filter clears any filter the drawable already had.
        ColorFilter filter = colorFilter != null ? colorFilter.nativeFilter : null;
        this.drawable.setColorFilter(filter);
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        z0_2.r("layoutDirection", layoutDirection);

        int direction;
        // Ltr maps to 0 and Rtl maps to 1, the values Drawable.setLayoutDirection takes for those
        // directions.
        switch (layoutDirection) {
            case Ltr:
                direction = 0;
                break;
            case Rtl:
                direction = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        drawable.setLayoutDirection(direction);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) intrinsicSizeState.getValue()).packedValue;
    }

    @Override
    public final void drawPainterContent(DrawingScope scope) {
        z0_2.r("<this>", scope);
        GraphicsCanvas canvas = scope.getDrawContext().getCanvas();
        // Read so that changes to this state cause a redraw.
        ((Number) this.alphaState.getValue()).intValue();
        // Each draw replaces the constructor's bounds with the current draw size rounded to whole
        // pixels, so the drawable stretches to fill the area.
        int width = CoreComponentHolder.roundToInt(PackedSize.getWidth(scope.getSize()));
        int height = CoreComponentHolder.roundToInt(PackedSize.getHeight(scope.getSize()));
        this.drawable.setBounds(0, 0, width, height);

        // restore runs in finally, so the canvas save stack stays balanced even if draw throws.
        try {
            canvas.save();
            this.drawable.draw(CanvasUtils.nativeCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }
}
