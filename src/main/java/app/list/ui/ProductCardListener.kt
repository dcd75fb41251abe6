package app.list.ui

import com.dorredor.android.core_ui.custom_views.stepper.StepperView

/**
 * What a shopping-list product card reports: a tap on the product, and each quantity step and the
 * end of a step run, with the stepper's new value.
 */
interface ProductCardListener {
    fun onProductClicked()

    fun onStepperUpdate(value: Int, stepper: StepperView)

    fun onStepperUpdateCompleted(value: Int, stepper: StepperView)
}
