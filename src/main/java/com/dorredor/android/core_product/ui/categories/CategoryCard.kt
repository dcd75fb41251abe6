/*
 * Inflates a card layout holding a category image and name into this frame, checks that both views
 * exist, then wraps them with the card itself in a StepperViewBinding kept in viewBinding.
 */
package com.dorredor.android.core_product.ui.categories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ch.CategoryFlat
import com.dorredor.android.dortatia.R
import k7.StepperViewBinding

class CategoryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    lateinit var viewBinding: StepperViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.category_card_layout, this)
        val categoryImg = findViewById<ImageView>(R.id.category_img)
        val categoryName = findViewById<TextView>(R.id.category_name)
        // Fails fast when the inflated layout lacks either view; if both are missing, the message
        // names category_img, because that view is checked first.
        if (categoryImg == null || categoryName == null) {
            val missingId: Int = if (categoryImg == null) {
                R.id.category_img
            } else {
                R.id.category_name
            }
            // getResourceName turns the numeric ID into its full package:type/entry name, so the
            // exception message is readable.
            val resourceName: String = getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        viewBinding = StepperViewBinding(24, this, categoryImg, categoryName)

    }


    // Always throws once the binding is available.
    private fun setCategoryName(category: CategoryFlat) {
        val categoryName: TextView = viewBinding.categoryName
        throw NullPointerException()
    }

    // Always throws once the binding is available.
    private fun setImageURL(category: CategoryFlat) {
        viewBinding
        throw NullPointerException()
    }
}
