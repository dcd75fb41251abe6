package app.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

import app.specials.EmptySimilarNavItem;

import listitem.ListItemEntry;

/**
 * A snackbar that shows a custom content view; snackBarView is the bar's own view and token the
 * key it is queued under while shown.
 */
public abstract class SnackBarBase extends BaseTransientBottomBar<SnackBarBase> {
    public final View snackBarView;
    public final EmptySimilarNavItem token = new EmptySimilarNavItem();

    protected SnackBarBase(Context context, ViewGroup parent, View content, ListItemEntry contentCallback) {
        super(context, parent, content, new ContentViewCallback() {
            @Override
            public void animateContentIn(int delay, int duration) {
                contentCallback.animateProductImage(delay, duration);
            }

            @Override
            public void animateContentOut(int delay, int duration) {
                contentCallback.onItemCountChanged(delay);
            }
        });
        this.snackBarView = getView();
    }
}
