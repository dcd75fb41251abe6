/*
 * Passes a click on a stepper's decrease or increase button to that stepper's listener, along with
 * the stepper's current value and the stepper itself. One class serves both buttons, and the
 * classId chosen at construction decides which callback runs.
 */
package app.ui.stepper;

import android.view.View;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.google.android.play.core.assetpacks.z0_2;

public final class StepperButtonClickListener implements View.OnClickListener {
    // 0 for the decrease button, anything else for the increase button.
    public final int classId;
    public final StepperView stepper;

    public StepperButtonClickListener(int classId, StepperView stepperView) {
        this.classId = classId;
        this.stepper = stepperView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        StepperView stepperView = this.stepper;
        switch (classId) {
            case 0:
                z0_2.r("this$0", stepperView);
                StepperListener stepperListener = stepperView.updateListener;
                // updateListener may be null, and the click then does nothing and getValue is not
                // read.
                if (stepperListener != null) {
                    // The value is read when the click happens, not when the listener is built, so
                    // it reflects any change made since.
                    stepperListener.onDecrease(stepperView.getValue(), stepperView);
                    return;
                }
                return;
            default:
                z0_2.r("this$0", stepperView);
                StepperListener stepperListener2 = stepperView.updateListener;
                if (stepperListener2 != null) {
                    stepperListener2.onIncrease(stepperView.getValue(), stepperView);
                    return;
                }
                return;
        }
    }
}
