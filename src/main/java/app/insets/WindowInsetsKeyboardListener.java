/*
 * Insets listener that judges whether the soft keyboard is open. It compares the activity's root
 * view height with its visible display frame and the content view's top on screen. The result goes
 * to the view model of the owner's activity. The incoming insets are always returned unchanged,
 * whether or not a measurement was made.
 */
package app.insets;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import app.dortatia.main.MainActivityHolder;

public final class WindowInsetsKeyboardListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;
    public final MainActivityHolder owner;

    public WindowInsetsKeyboardListener(Activity activity2, MainActivityHolder mainActivityHolder) {
        this.activity = activity2;
        this.owner = mainActivityHolder;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        View rootView;
        boolean z;
        WindowInsetsKeyboardListener windowInsetsKeyboardListener = this;
        View view2 = view;
        WindowInsets windowInsets2 = windowInsets;
        Intrinsics.checkNotNullParameter(windowInsetsKeyboardListener.activity, "$activity");
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(windowInsets2, "insets");
        // Measures only when the view has root window insets; otherwise the insets just pass
        // through.
        if (ViewCompat.getRootWindowInsets(view) != null) {
            Rect rect = new Rect();
            ViewGroup viewGroup = (ViewGroup) windowInsetsKeyboardListener.activity.findViewById(android.R.id.content);
            // Without a content view or root view, rect stays empty with height 0.
            if (!(viewGroup == null || (rootView = viewGroup.getRootView()) == null)) {
                rootView.getWindowVisibleDisplayFrame(rect);
            }
            // iArr[1] becomes the content view's top on screen, or stays 0 without a content view.
            int[] iArr = new int[2];
            if (viewGroup != null) {
                viewGroup.getLocationOnScreen(iArr);
            }
            // Hidden height is root height minus visible height minus content top. For example, a
            // root of 2000, a visible height of 1200 and a top of 80 give 720, which is more than
            // 300 (15% of 2000), so the keyboard counts as open.
            int height = (viewGroup == null || (rootView = viewGroup.getRootView()) == null) ? 0 : rootView.getHeight();
            // The keyboard counts as open when it hides more than 15% of the root view.
            if (((double) (height - rect.height() - iArr[1])) <= ((double) height) * 0.15d || height <= 0) {
                // Also taken when no root view was found, since height is then 0.
                z = false;
            } else {
                z = true;
            }
            MainActivityHolder mainActivityHolder = windowInsetsKeyboardListener.owner;
            // Without an owner the state is measured but not reported.
            if (mainActivityHolder != null) {
                mainActivityHolder.activity.getViewModel().setKeyboardOpen(z);
            }
        }
        return windowInsets;
    }
}
