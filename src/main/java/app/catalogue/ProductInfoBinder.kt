/*
 * Renders one product-info row: createItemView inflates the row layout, and bindItem shows a
 * String description and hides the divider on the last item, so no rule follows the final row.
 */
package app.catalogue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.helpers.setVisible
import app.view.ItemRenderer
import com.dorredor.android.dortatia.R

class ProductInfoBinder : ItemRenderer {
    override fun createItemView(parent: ViewGroup): View? {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.product_basic_info_child_item,
            parent,
            false
        )
        view.tag = 0
        return view
    }

    override fun bindItem(data: Any, view: View?, isLastItem: Boolean) {
        view?.findViewById<View>(R.id.product_info_divider)?.setVisible(!isLastItem)
        // data must be a String, or the cast throws; a null view skips binding.
        if (view != null) {
            (view.findViewById<View>(R.id.product_info_description_tv) as TextView).text = data as String
        }
    }
}
