/*
 * Works out the pixel size an image should load at for one view, and holds the queued size
 * callbacks and pre-draw listener that ImageViewTarget manages.
 */
package image.target;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.ui.cart.CtaUtils;

import image.layout.PreDrawSizeListener;

import java.util.ArrayList;

public final class ViewSizeResolver {
    /**
     * Computed once from the default display and then shared by every instance.
     */
    public static Integer maxDisplayDimension;
    public PreDrawSizeListener preDrawListener;
    public final ArrayList callbacks = new ArrayList();
    public final View view;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * Tries three sources in order: layout parameter minus padding, then measured size minus
     * padding, then the display fallback; 0 means no size yet. Example: a params width of 300 with
     * padding 20 gives 280; MATCH_PARENT (-1) on a 500-wide view with padding 20 gives 480.
     */
    public final int getSizeForDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        View view = this.view;
        // -2 is WRAP_CONTENT: fall back to the largest display dimension
        if (!view.isLayoutRequested() && paramSize == -2) {
            Context context = view.getContext();
            if (maxDisplayDimension == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                CtaUtils.checkNotNull(windowManager);
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                maxDisplayDimension = Math.max(point.x, point.y);
            }
            return maxDisplayDimension.intValue();
        }
        // A view still awaiting layout, or any other case, gets 0, which ImageViewTarget.getSize
        // treats as not ready and queues the callback.
        return 0;
    }

    public final int getTargetHeight() {
        View view = this.view;
        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout parameters count as 0, so the measured height is used.
        return getSizeForDimension(view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingTop);
    }

    public final int getTargetWidth() {
        View view = this.view;
        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return getSizeForDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);
    }
}
