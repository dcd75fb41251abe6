/*
 * Treats touches in a dialog window's inset margin as touches outside the dialog. The content
 * rectangle is rebuilt on each touch from the content view's position and size, shifted by the
 * stored left and top insets. Events inside it are left alone; others are copied, rewritten and
 * passed to Dialog.onTouchEvent.
 */
package dialog.material;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final int left;
    public final int top;
    /**
     * Scaled window slop, used on older API levels to push the rewritten point clearly outside the
     * window.
     */
    public final int touchSlop;
    public final Dialog dialog;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the inset content area are forwarded to the dialog as outside touches.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // Example: content at left 0 with width 300 and a left inset of 24 spans x from 24 to 324.
        int contentLeft = content.getLeft() + this.left;
        int contentRight = content.getWidth() + contentLeft;
        int contentTop = content.getTop() + this.top;
        int contentBottom = content.getHeight() + contentTop;
        if ((new RectF(contentLeft, contentTop, contentRight, contentBottom)).contains(event.getX(), event.getY())) {
            return false;
        } else {
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            // ACTION_UP becomes ACTION_OUTSIDE.
            if (event.getAction() == 1) {
                outsideEvent.setAction(4);
            }

            // Below API 28 the event becomes ACTION_DOWN at a point one pixel past the slop, which
            // Dialog's own bounds check counts as outside.
            if (Build.VERSION.SDK_INT < 28) {
                outsideEvent.setAction(0);
                int slop = this.touchSlop;
                outsideEvent.setLocation((float) (-slop - 1), (float) (-slop - 1));
            }

            view.performClick();
            return this.dialog.onTouchEvent(outsideEvent);
        }
    }
}
