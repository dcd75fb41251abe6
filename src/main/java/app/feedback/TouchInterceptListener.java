/*
 * With kind 0, stops the parent from intercepting touches while a gesture is on the view and lifts
 * that hold on ACTION_UP. It returns false so the view still handles the event, and any other kind
 * consumes every touch.
 */
package app.feedback;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.dorredor.android.feedback.ui.FeedbackFragment;

public final class TouchInterceptListener implements View.OnTouchListener {

    public final int kind;

    public TouchInterceptListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                ViewParent parent = view.getParent();
                int feedbackFragmentId = FeedbackFragment.defaultValue;
                parent.requestDisallowInterceptTouchEvent(true);
                // Masking with 255 strips the pointer index bits, and 1 is ACTION_UP.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            default:
                return true;
        }
    }
}
