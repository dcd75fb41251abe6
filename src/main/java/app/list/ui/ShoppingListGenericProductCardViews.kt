/*
 * Resolves one child view of a ShoppingListGenericProductCard for the index fixed at construction:
 * 0 is the check box, 1 the checked overlay, 2 the name text, and any other index, negative ones
 * included, the stepper.
 */
package app.list.ui

import android.view.View
import android.widget.TextView
import com.dorredor.android.core_list.views.ShoppingListGenericProductCard
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.dortatia.R
import com.google.android.material.checkbox.MaterialCheckBox

class ShoppingListGenericProductCardViews(val card: ShoppingListGenericProductCard, val index: Int) : () -> View? {

    override fun invoke(): View? {
        return when(index) {
            0 -> card.findViewById<MaterialCheckBox>(R.id.list_generic_product_chb)
            1 -> card.findViewById<View>(R.id.list_generic_product_checked_overlay)
            2 -> card.findViewById<TextView>(R.id.list_generic_product_name)
            else -> card.findViewById<StepperView>(R.id.list_stepper)
        }
    }
}
