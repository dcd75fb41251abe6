/*
 * A snack bar whose view gets a transparent background and zero padding right after SnackBarBase
 * is set up with the parent's context, the parent and the custom view.
 */
package app.productlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorredor.android.core_ui.custom_views.snackbar.ColesSnackBarView;

import androidx.core.content.ContextCompat;
import app.metadata.CommonUtils;
import app.resources.ColorResourcesHolder;
import app.snackbar.SnackBarBase;

public final class TransparentSnackBarHolder extends SnackBarBase {
    public static final int DEFAULT_INSET = 0;
    static {
        new CommonUtils();
    }

    public TransparentSnackBarHolder(
            ViewGroup viewGroup,
            ColesSnackBarView customView
    ) {
        // The custom view is passed twice to SnackBarBase, and snackBarView is read only after
        // super returns.
        super(viewGroup.getContext(), viewGroup, customView, customView);
        View view = this.snackBarView;
        Context context = view.getContext();
        // Loads the colour resource holder before resolving the colour
        Object colorResources = ColorResourcesHolder.colorResources;
        view.setBackgroundColor(ContextCompat.getColor(
                context,
                android.R.color.transparent
        ));
        // DEFAULT_INSET is 0, so all four padding sides are cleared.
        this.snackBarView.setPadding(DEFAULT_INSET, DEFAULT_INSET, DEFAULT_INSET, DEFAULT_INSET);
    }
}
