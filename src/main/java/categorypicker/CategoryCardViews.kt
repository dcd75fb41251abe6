/*
 * Looks up a child view of a category picker card by type. Type 0 gives the image view, type 1 the
 * category-name text, and any other type the product-count text. Because invoke returns Any?,
 * callers must cast the result.
 */
package categorypicker

import android.widget.ImageView
import android.widget.TextView
import com.dorredor.android.ellezo.categorypicker.ui.views.CategoryPickerCard
import com.dorredor.android.dortatia.R

class CategoryCardViews(val card: CategoryPickerCard, val type: Int) : () -> Any? {
    fun getTextView(): TextView? =
        when (type) {
            1 -> card.findViewById<TextView>(R.id.category_name)
            else -> card.findViewById<TextView>(R.id.category_product_count)
        }

    override fun invoke(): Any? =
        when (type) {
            0 -> card.findViewById<ImageView>(R.id.category_img)
            1 -> getTextView()
            else -> getTextView()
        }
}
