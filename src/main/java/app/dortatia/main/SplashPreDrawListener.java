/*
 * Holds back drawing of a root view while the activity view model's configState is true, and
 * detaches itself once that value turns false.
 */
package app.dortatia.main;

import android.view.View;
import android.view.ViewTreeObserver;
import com.dorredor.android.dortatia.ui.main.MainActivity;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final MainActivity activity;
    public final View rootView;

    public SplashPreDrawListener(MainActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final boolean onPreDraw() {
        Object splashScreenVisible = this.activity.getViewModel().configState.getValue();
        // Returning false cancels the current draw pass. A null state value fails when unboxed.
        if (!(Boolean) splashScreenVisible) {
            this.rootView.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        } else {
            return false;
        }
    }
}
