/*
 * Looks up a StepperView child by index: 0 gives the decrement image, 1 the increment image, and
 * any other index the value text.
 */
package app.ui.stepper

import android.widget.ImageView
import android.widget.TextView
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.dortatia.R

class StepperViewLookup(
    private val index: Int,
    private val view: StepperView
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> button()
        1 -> button()
        else -> view.findViewById<TextView>(R.id.value)
    }
    /**
     * Only reached for 0 or 1, so the else branch means increment.
     */
    private fun button(): ImageView? = when (index) {
        0 -> view.findViewById<ImageView>(R.id.decrement)
        else -> view.findViewById<ImageView>(R.id.increment)
    }
}
