/*
 * Custom trolley button view that inflates its own label-and-icon layout and switches among visual
 * states through public calls. setQuantity picks an empty or filled cart from the count. The three
 * show methods each draw the empty idle label and outline cart using R.attr.dark500 in place of
 * R.attr.dark, and differ only in the accessibility state they apply. Every state method sets
 * icon, tint, label text, text color and accessibility together, so whichever was called last
 * fully decides the look.
 */
package com.dorredor.android.core_ui.trolley

import accessibility.applyAccessibilityState
import app.trolley.addbutton.ActionAccessibilityDelegate
import app.trolley.addbutton.ItemsInTrolley
import app.trolley.addbutton.PlainAccessibilityDelegate
import app.trolley.addbutton.TrolleyIdleStates
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorredor.android.core_ui.compose.component.AccessibilityState
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2
import dimens.dimenPixels
import app.ui.helpers.applySelectableBackground

/**
 * @see ConstraintLayout
 * */
class AddToTrolleyButton : ConstraintLayout {
    /**
     * Looked up lazily, so findViewById first runs on use, after the constructor has inflated the
     * layout that holds these ids.
     */
    private val labelView by lazy { findViewById<TextView>(R.id.label) }
    private val iconView by lazy { findViewById<AppCompatImageView>(R.id.icon) }
    private val label get() = labelView as TextView
    private val icon get() = iconView as AppCompatImageView

    /**
     * Only this two-argument constructor exists. It inflates the layout into this view, pads all
     * four sides with the 16 spacing dimension and applies a selectable background.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        LayoutInflater.from(context).inflate(R.layout.layout_add_to_trolley, this, true)
        val spacing16 = context.dimenPixels(R.dimen.spacing_16)
        setPadding(spacing16, spacing16, spacing16, spacing16)
        applySelectableBackground()
    }

    fun setQuantity(quantity: Int) {
        // Zero shows the empty idle label and outline cart. Any other count, negative included,
        // builds ItemsInTrolley and shows the filled cart; for example, quantity 3 gives
        // ItemsInTrolley(3)'s label and an ActionAccessibilityDelegate wrapping it.
        if (quantity == 0) {
            label.setText(TrolleyIdleStates.empty.getLabel(resources))
            icon.setImageResource(R.drawable.ic_outline_cart_add)
            applyAccessibilityState(PlainAccessibilityDelegate(0))
        } else {
            val itemsInTrolley = ItemsInTrolley(quantity)
            label.setText(itemsInTrolley.getLabel(resources))
            icon.setImageResource(R.drawable.ic_fill_cart)
            applyAccessibilityState(ActionAccessibilityDelegate(itemsInTrolley, 0))
        }
        // Tint and text color are reapplied on each call because the show methods switch both to
        // R.attr.dark500.
        icon.setColorFilter(
            z0_2.N(context, R.attr.dark),
            PorterDuff.Mode.SRC_IN
        )
        label.setTextColor(z0_2.N(context, R.attr.dark))
    }

    fun showAddToTrolleyUnavailable() {
        icon.setImageResource(R.drawable.ic_outline_cart_add)
        icon.setColorFilter(
            z0_2.N(icon.context, R.attr.dark500),
            PorterDuff.Mode.SRC_IN
        )
        label.setTextColor(z0_2.N(label.context, R.attr.dark500))
        val state = TrolleyIdleStates.empty
        label.text = state.getLabel(label.resources)
        applyAccessibilityState(AccessibilityState.DISABLED)
    }

    fun showAddToTrolleyDisabled() {
        icon.setImageResource(R.drawable.ic_outline_cart_add)
        icon.setColorFilter(
            z0_2.N(icon.context, R.attr.dark500),
            PorterDuff.Mode.SRC_IN
        )
        label.setTextColor(z0_2.N(label.context, R.attr.dark500))
        val state = TrolleyIdleStates.empty
        label.text = state.getLabel(label.resources)
        applyAccessibilityState(AccessibilityState.NOT_AVAILABLE)
    }

    fun showAddToTrolleyPrompt() {
        icon.setImageResource(R.drawable.ic_outline_cart_add)
        icon.setColorFilter(
            z0_2.N(icon.context, R.attr.dark500),
            PorterDuff.Mode.SRC_IN
        )
        label.setTextColor(z0_2.N(label.context, R.attr.dark500))
        val state = TrolleyIdleStates.empty
        label.text = state.getLabel(label.resources)
        applyAccessibilityState(AccessibilityState.NOT_AVAILABLE_DUE_TO_LOCATION)
    }
}
