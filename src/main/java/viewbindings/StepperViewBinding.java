package viewbindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;

/**
 * View binding of the trolley count section: its label and the stepper that holds the count.
 * The layout number is the one the generated form passes; only this layout uses the class.
 */
public final class StepperViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final StepperView stepper;
    public final TextView trolleyLabel;

    public StepperViewBinding(int layout, ConstraintLayout rootView, StepperView stepper, TextView trolleyLabel) {
        this.rootView = rootView;
        this.stepper = stepper;
        this.trolleyLabel = trolleyLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
