/*
 * Shows one category as a card by inflating a fixed layout into this FrameLayout and then copying
 * a Category's name, product count and icon URI into its child views, with the name also used as
 * the card's content description. The child views are looked up lazily, so they resolve only after
 * the init block has inflated the layout.
 */
package com.dorredor.android.ellezo.categorypicker.ui.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.dortatia.R

/**
 * View class represent category card.
 * @Property [CategoryPickerCard.categoryName] set current category name.
 * @Property [CategoryPickerCard.categoryProductCount] set current category's product count.
 * @Property [CategoryPickerCard.categoryImg] set current url of category image.
 */
class CategoryPickerCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Each lookup runs once, on first access, and the result is cached; the init block has already
     * inflated the layout by then, so findViewById can find the child ids.
     */
    private val categoryName by lazy { findViewById<TextView>(R.id.category_name) }
    private val categoryProductCount by lazy { findViewById<TextView>(R.id.category_product_count) }
    private val categoryImg by lazy { findViewById<ImageView>(R.id.category_img) }

    init {
        val li = LayoutInflater.from(context)
        // Passing true attaches the inflated views as children of this card rather than only
        // returning them.
        li.inflate(R.layout.category_picker_card_layout, this, true)
    }

    private fun setCardAccessibility(category: Category) {
        // Screen readers announce the whole card by the category name.
        contentDescription = category.name
    }

    private fun setCategoryName(category: Category) {
        categoryName.text = category.name
    }

    private fun setCategoryProductCount(category: Category) {
        // The count is converted to text, so 12 is shown as "12".
        categoryProductCount.text = category.productCount.toString()
    }

    private fun setImageURL(category: Category) {
        // The icon string is parsed into a Uri, and ImageView then decodes the image from that
        // URI.
        categoryImg.setImageURI(Uri.parse(category.iconUri))
    }
}
