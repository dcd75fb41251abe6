/*
 * Keeps every view of the order details card in a public final field that the constructor sets
 * once. A screen can then update the stage, progress, errors and buttons without looking views up.
 * getRoot returns the root field for ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.FlexibleTextViewLayout;
import com.dorredor.android.core_ui.custom_views.ProgressButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of cnc_order_details_widget_view: the order card with its stage, progress, error
 * block and the two action buttons.
 */
public final class CncOrderDetailsBinding implements ViewBinding {
    /**
     * Typed as a plain View, so getRoot's callers get no layout-specific type.
     */
    public final View root;
    public final FlexibleTextViewLayout buttonLayout;
    public final ImageView checkmark;
    public final TextView description;
    public final ConstraintLayout errorLayout;
    public final AppCompatTextView errorMessage;
    public final AppCompatTextView errorTitle;
    public final LinearProgressIndicator progress;
    public final ProgressButton secondaryButton;
    public final ConstraintLayout stageLayout;
    public final TextView stageStatus;
    public final ProgressButton tertiaryButton;
    public final TextView title;

    /**
     * Takes the views in the same order as the fields are declared. Swapping two arguments of the
     * same type, such as the two ProgressButtons or the two AppCompatTextViews, compiles but binds
     * the wrong view.
     */
    public CncOrderDetailsBinding(View root, FlexibleTextViewLayout buttonLayout, ImageView checkmark, TextView description, ConstraintLayout errorLayout, AppCompatTextView errorMessage, AppCompatTextView errorTitle, LinearProgressIndicator progress, ProgressButton secondaryButton, ConstraintLayout stageLayout, TextView stageStatus, ProgressButton tertiaryButton, TextView title) {
        this.root = root;
        this.buttonLayout = buttonLayout;
        this.checkmark = checkmark;
        this.description = description;
        this.errorLayout = errorLayout;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.progress = progress;
        this.secondaryButton = secondaryButton;
        this.stageLayout = stageLayout;
        this.stageStatus = stageStatus;
        this.tertiaryButton = tertiaryButton;
        this.title = title;
    }

    /**
     * Returns the stored root unchanged on each call.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
