/*
 * Looks up one child view of a generic product card each time it is invoked, with the view chosen
 * by the type fixed at construction; the result is null when that id is absent from the card.
 */
package app.list.ui2

import android.view.View
import android.widget.TextView
import com.dorredor.android.core_list.views.edit_mode.ListEditGenericProductCard
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.dortatia.R

class GenericProductCardViewLookup(
    private val card: ListEditGenericProductCard,
    private val type: Int
) : () -> View? {

    // Type 0 finds the checkbox, any other type the product name
    override fun invoke(): View? = when (type) {
        0 -> card.findViewById<CentralizedCheckBox>(R.id.list_generic_product_chb)
        else -> card.findViewById<TextView>(R.id.list_generic_product_name)
    }
}
