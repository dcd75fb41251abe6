/*
 * Shows a product card in list edit mode with only a name and a centred checkbox. bind fills the
 * name and then the checkbox state from a ListItemRow. setCheckChangedListener attaches a
 * ListEditCheckListener to the inner checkbox, so check changes reach the given callback together
 * with the item, this card and the accessibility metadata.
 */
package com.dorredor.android.core_list.views.edit_mode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import app.shoppinglist.item.ListItemRow
import app.accessibility.CheckedAccessibility
import app.list.ui2.ListEditCheckListener
import app.crashlytics.report.setTextOrHide as setTextOrHidden
import app.ui.helpers.setVisible

class ListEditGenericProductCard
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : MaterialCardView(context, attrs) {
        private val productName by lazy { findViewById<TextView>(R.id.item_card_title) }
        private val centralizedCheckBox by lazy { findViewById<CentralizedCheckBox>(R.id.central_checkbox) }

        init {
            LayoutInflater.from(context).inflate(R.layout.list_edit_generic_product_item_card, this, true)
        }

        private fun setChecked(item: ListItemRow) {
            val metaData = item.itemMetadata
            val isEnabled = metaData.isEnabled
            val isChecked = metaData.isChecked()
            // A disabled row only hides the checkbox; its checked state is left as it was.
            if (isEnabled) {
                centralizedCheckBox.setChecked(isChecked)
                centralizedCheckBox.setVisible(true)
            } else {
                centralizedCheckBox.setVisible(false)
            }
        }

        private fun setProductName(item: ListItemRow) {
            productName.setTextOrHidden(item.displayName)
        }

        // bind can be called repeatedly; each call rewrites name and checkbox from the given row,
        // with the name set first.
        fun bind(item: ListItemRow) {
            setProductName(item)
            setChecked(item)
        }

        fun setCheckChangedListener(
            checkChanged: (item: ShoppingListItem, isChecked: Boolean) -> Unit,
            listItem: ShoppingListItem,
            metaData: CheckedAccessibility?,
        ) {
            // The listener goes on the inner checkbox, and setting it replaces any earlier
            // listener there.
            centralizedCheckBox.checkBox.setOnCheckedChangeListener(
                ListEditCheckListener(
                    checkChanged,
                    listItem,
                    this@ListEditGenericProductCard,
                    metaData,
                    0,
                ),
            )
        }
    }
