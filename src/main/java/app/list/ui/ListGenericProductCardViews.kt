/*
 * Resolves one child view of a ListGenericProductCard for the index fixed at construction, calling
 * findViewById on the card each time it is invoked. Indexes 1 and 4 share findOverlayOrAddButton,
 * and any index outside 0 to 5 falls back to the stepper.
 */
package app.list.ui

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.dorredor.android.core_list.views.ListGenericProductCard
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.core_ui.trolley.AddToTrolleyButton
import com.dorredor.android.dortatia.R

class ListGenericProductCardViews(val card: ListGenericProductCard, val index: Int) : () -> View? {
    override fun invoke(): View? {
        return when(index) {
            0 -> card.findViewById<ImageButton>(R.id.add_to_favourites_button)
            1, 4 -> findOverlayOrAddButton()
            2 -> card.findViewById<AddToTrolleyButton>(R.id.add_to_trolley_button)
            3 -> card.findViewById<CentralizedCheckBox>(R.id.list_generic_product_chb)
            5 -> card.findViewById<TextView>(R.id.list_generic_product_name)
            else -> card.findViewById<StepperView>(R.id.list_stepper)
        }
    }

    /**
     * Index 1 gives the add-to-list button; any other index, reached here only as 4, gives the
     * checked overlay.
     */
    fun findOverlayOrAddButton() = when(index) {
        1 -> card.findViewById<View>(R.id.add_to_list_button)
        else -> card.findViewById<View>(R.id.list_generic_product_checked_overlay)
    }
}
