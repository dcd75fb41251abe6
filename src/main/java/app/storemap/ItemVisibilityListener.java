/*
 * Each time an item is shown, posts a ViewTask(view, 1) to the view, so the task runs later on the
 * view's thread rather than inside this callback. Attaching does nothing.
 */
package app.storemap;

import android.view.View;

import app.viewcallback.ViewStateCallback;
import app.viewtask.ViewTask;

public final class ItemVisibilityListener extends ViewStateCallback {
    @Override
    public final void onItemShown(View view, int i) {
        view.post(new ViewTask(view, 1));
    }

    @Override
    public final void onAttach(View view) {
    }
}
