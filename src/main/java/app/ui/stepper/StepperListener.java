/*
 * Callbacks for stepper buttons; each click calls one method with the current value.
 */
package app.ui.stepper;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;

public interface StepperListener {
    void onDecrease(int value, StepperView stepperView);

    void onIncrease(int value, StepperView stepperView);
}
