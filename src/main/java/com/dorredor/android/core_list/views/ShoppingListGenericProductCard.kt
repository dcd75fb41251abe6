/*
 * Shows a shopping-list row that has only a name, a checkbox with a checked overlay, and a
 * quantity stepper. The layout is inflated into the card itself in init, and each child view is
 * looked up lazily on first use, so the lookups run after inflation has added the children. The
 * private setters each drive one part from a ListItemRow: setChecked ties checkbox, overlay and
 * stepper together, and setQuantity shows the stepper only for shopping-list rows.
 */
package com.dorredor.android.core_list.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.dortatia.R
import com.google.android.material.checkbox.MaterialCheckBox
import app.shoppinglist.item.ListItemRow
import app.crashlytics.report.setTextOrHide as setTextOrHidden
import app.ui.helpers.setVisible

class ShoppingListGenericProductCard
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    private val productName by lazy { findViewById<TextView>(R.id.item_card_title) }
    private val checkBox by lazy { findViewById<MaterialCheckBox>(R.id.item_select_checkbox) }
    private val checkedOverlay by lazy { findViewById<View>(R.id.item_checked_overlay) }
    private val stepper by lazy { findViewById<StepperView>(R.id.quantitySelectStepper) }

    init {
        LayoutInflater.from(context).inflate(R.layout.shopping_list_generic_product_item_card, this, true)
    }

    private fun setChecked(item: ListItemRow) {
        val metaData = item.itemMetadata
        val isEnabled = metaData.isEnabled
        val isChecked = metaData.isChecked()
        if (isEnabled) {
            checkBox.isChecked = isChecked
            checkBox.setVisible(true)
            // A flagged row that is unchecked leaves stepper and overlay as they already were; a
            // checked row gives a disabled stepper and a visible overlay, and an unchecked,
            // unflagged row gives an enabled stepper and no overlay.
            if (isChecked || !metaData.isFlagged()) {
                stepper.setEnabled(!isChecked)
                checkedOverlay.setVisible(isChecked)
            }
        } else {
            checkBox.setVisible(false)
            checkedOverlay.setVisible(false)
            stepper.setEnabled(true)
        }
    }

    private fun setProductName(item: ListItemRow) {
        productName.setTextOrHidden(item.displayName)
    }

    private fun setQuantity(item: ListItemRow) {
        val shoppingListContext = item.listItemActions
        val handledItemShoppingListContext = shoppingListContext.isShoppingList
        if (handledItemShoppingListContext) {
            stepper.setMaxValue(99)
            stepper.setMinValue(1)
            stepper.value = shoppingListContext.listItem.qty
        }
        // Outside a shopping list the stepper is hidden and its value and range are not touched.
        stepper.setVisible(handledItemShoppingListContext)
    }
}
