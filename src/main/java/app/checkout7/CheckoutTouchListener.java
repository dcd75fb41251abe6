/*
 * Action 0 passes touches on a checkout view to the fragment's gesture detector and expands the
 * bottom sheet when the detector takes the event. Any other action leaves the touch unconsumed.
 */
package app.checkout7;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.dorredor.android.trolley.ui.checkout.CheckoutFragment;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutTouchListener implements View.OnTouchListener {
    public final int action;
    public final Object target;

    public CheckoutTouchListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.action;
        Object obj = this.target;
        boolean z = true;
        switch (i) {
            case 0:
                // For action 0, target must be a CheckoutFragment, or this cast throws
                // ClassCastException.
                CheckoutFragment checkoutFragment = (CheckoutFragment) obj;
                int defaultValue = CheckoutFragment.defaultValue;
                z0_2.r("this$0", checkoutFragment);
                GestureDetectorCompat gestureDetectorCompat = checkoutFragment.getGestureDetector();
                if (gestureDetectorCompat == null) {
                    z0_2.n0("mGestureDetector");
                    throw null;
                } else if (gestureDetectorCompat.onTouchEvent(motionEvent)) {
                    checkoutFragment.expandBottomSheet();
                    return true;
                } else {
                    return false;
                }
            default:
                // dead: nothing builds any kind but 0 (this was the material text field's end-icon touch listener)
                // Never consumes the touch, so the view's own handling still runs.
                return false;
        }
    }
}
