/*
 * A Material card that inflates a product item layout into itself and shows one list row in its
 * child views: favourites and list buttons, trolley button, a check box with an overlay, the name
 * and a quantity stepper. Each child view is looked up lazily on first use, which comes after the
 * init block has inflated the layout. Each private setter reads one part of the row and mostly
 * just toggles visibility. Both setChecked and setQuantity touch the stepper, so the stepper's
 * final enabled state and visibility depend on the order in which they are called.
 */
package com.dorredor.android.core_list.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.core_ui.trolley.AddToTrolleyButton
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import app.shoppinglist.item.ListItemRow
import app.crashlytics.report.BannerContentKt.bindText
import app.ui.helpers.setVisible

class ListGenericProductCard(context: Context, attrs: AttributeSet) :
        MaterialCardView(context, attrs) {

    /**
     * attachToRoot is true, so the layout's views become children of this card and the lazy
     * findViewById lookups below can find them.
     */
    init {
        LayoutInflater.from(context).inflate(
                R.layout.list_generic_product_item_card, this, true)
    }

    private val addToFavourites: ImageButton by lazy { findViewById<ImageButton>(R.id.add_to_favourites) }

    private val addToList: View by lazy { findViewById<View>(R.id.add_to_list) }

    private val addToTrolley: AddToTrolleyButton by lazy { findViewById<AddToTrolleyButton>(R.id.add_to_trolley) }

    private val centralizedCheckBox: CentralizedCheckBox by lazy { findViewById<CentralizedCheckBox>(R.id.centralized_check_box) }

    private val checkedOverlay: View by lazy { findViewById<View>(R.id.checked_overlay) }

    private val productName: TextView by lazy { findViewById<TextView>(R.id.product_name) }

    private val stepper: StepperView by lazy { findViewById<StepperView>(R.id.stepper) }

    private fun setAddToFavourites(item: ListItemRow) {
        setVisible(addToFavourites, item.isEditable)
    }

    private fun setAddToList(item: ListItemRow) {
        setVisible(addToList, item.isSelectable)
    }

    private fun setAddToTrolley(item: ListItemRow) {
        val state = item.productItemState
        setVisible(addToTrolley, state.isVisible)
    }

    /**
     * Enabled and checked gives a disabled stepper, a ticked box and a visible overlay. Enabled
     * and unchecked shows the box, hides the overlay and enables the stepper. When the item is not
     * enabled, both the box and the overlay are hidden and the stepper is re-enabled, whatever
     * isChecked says.
     */
    private fun setChecked(item: ListItemRow) {
        val metadata = item.itemMetadata
        val enabled = metadata.isEnabled
        val checked = metadata.isChecked
        // Disabled means that the checkbox view should no longer be visible.
        if (enabled) {
            stepper.setEnabled(!checked)
            centralizedCheckBox.setChecked(checked)
            setVisible(centralizedCheckBox, true)
            setVisible(checkedOverlay, checked)
        }
        else {
            setVisible(centralizedCheckBox, false)
            setVisible(checkedOverlay, false)
            stepper.setEnabled(true)
        }
    }

    /**
     * Icon and content description are switched together, so a screen reader names the action that
     * matches the icon shown.
     */
    private fun setFavouritesIcon(isFavourite: Boolean) {
        addToFavourites.setImageResource(
                if (isFavourite) R.drawable.ic_favourite_selected else R.drawable.ic_favourite_normal)
        addToFavourites.contentDescription = addToFavourites.context.getString(
                if (isFavourite)
                    R.string.accessibility_remove_favourites
                else
                    R.string.accessibility_add_to_favourites)
    }

    private fun setProductName(item: ListItemRow) {
        bindText(productName, item.displayName)
    }

    /**
     * Only shopping lists get a stepper, with bounds 1 to 99 set before the quantity. Other lists
     * just hide the stepper and leave its last range and value as they were.
     */
    private fun setQuantity(item: ListItemRow) {
        val actions = item.listItemActions
        val shoppingList = actions.isShoppingList
        if (shoppingList) {
            stepper.setMaxValue(99)
            stepper.setMinValue(1)
            stepper.value = actions.listItem.qty
        }
        setVisible(stepper, shoppingList)
    }

}

/**
 * File-private helper that forwards to the imported View extension, so the setters can pass the
 * view as an argument.
 */
private fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
