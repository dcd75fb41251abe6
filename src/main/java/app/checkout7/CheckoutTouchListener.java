package app.checkout7;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.dorredor.android.trolley.ui.checkout.CheckoutFragment;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * The type of target depends on action: a CheckoutFragment for 0, otherwise the text field type
 * cast below. A mismatch throws ClassCastException.
 */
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
                CheckoutFragment checkoutFragment = (CheckoutFragment) obj;
                int defaultValue = CheckoutFragment.defaultValue;
                z0_2.r("this$0", checkoutFragment);
                GestureDetectorCompat gestureDetectorCompat = checkoutFragment.gestureDetector;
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
                com.google.android.material.textfield.j_2 textField = (com.google.android.material.textfield.j_2) obj;
                textField.getClass();
                // Acts only on MotionEvent.ACTION_UP.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - textField.o;
                    // Keeps m only when the previous up was 0 to 300 ms ago. For example, a gap of
                    // 200 keeps it, while 400, or a negative gap after a clock change, clears it
                    // first.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        z = false;
                    }
                    if (!z) {
                        textField.m = false;
                    }
                    textField.u();
                    textField.m = true;
                    textField.o = System.currentTimeMillis();
                }
                // Never consumes the touch, so the view's own handling still runs.
                return false;
        }
    }
}
