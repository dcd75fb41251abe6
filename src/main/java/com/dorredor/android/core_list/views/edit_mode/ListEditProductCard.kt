/*
 * Shows a product card in list edit mode with image, name with subtitle, a promotion banner, a
 * centred checkbox and a checked overlay. The layout is inflated into the card in init, and child
 * views are looked up lazily on first use. bind drives all parts from one ListItemRow.
 * setCheckChangedListener routes check changes from the inner checkbox through a
 * ListEditCheckListener to the given callback.
 */
package com.dorredor.android.core_list.views.edit_mode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_product.ui.promotion_banner.ProductPromotionBanner
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import app.shoppinglist.item.ListItemRow
import app.accessibility.CheckedAccessibility
import app.shoppinglist.item2.ProductListItem
import app.list.ui2.ListEditCheckListener
import app.crashlytics.report.setTextOrHide as setTextOrHidden
import app.ui.helpers.setVisible
import app.ui.image.loadImage

class ListEditProductCard
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet,
) : MaterialCardView(context, attrs) {
    private val productImage by lazy { findViewById<ImageView>(R.id.item_card_photo) }
    private val productName by lazy { findViewById<TextView>(R.id.item_card_title) }
    private val productPromotionBanner by lazy { findViewById<ProductPromotionBanner>(R.id.item_card_promotion) }
    private val centralizedCheckBox by lazy { findViewById<CentralizedCheckBox>(R.id.central_checkbox) }
    private val checkedOverlay by lazy { findViewById<View>(R.id.item_checked_overlay) }

    init {
        LayoutInflater.from(context).inflate(R.layout.list_edit_product_item_card, this, true)
    }

    private fun setChecked(item: ListItemRow) {
        val metaData = item.itemMetadata
        val isEnabled = metaData.isEnabled
        val isChecked = metaData.isChecked()
        // A disabled row hides the checkbox without updating its checked state.
        if (isEnabled) {
            centralizedCheckBox.setChecked(isChecked)
            centralizedCheckBox.setVisible(true)
        } else {
            centralizedCheckBox.setVisible(false)
        }
    }

    private fun setImageURL(imageURL: String?) {
        productImage.loadImage(imageURL, R.drawable.ic_no_products)
    }

    private fun setOverlayState(item: ListItemRow) {
        // The overlay follows the row's own isChecked(), while the checkbox follows the metadata's
        // isChecked().
        checkedOverlay.setVisible(item.isChecked())
    }

    private fun setProductName(item: ListItemRow) {
        productName.setTextOrHidden(context.getString(R.string.product_title, item.displayName, item.subtitle))
    }

    fun bind(item: ListItemRow) {
        // The promotion banner is always hidden in edit mode, whatever the row carries.
        productPromotionBanner.setVisible(false)
        setProductName(item)
        // The row must be a ProductListItem; any other ListItemRow makes this cast throw
        // ClassCastException.
        setImageURL((item as ProductListItem).imageUrl)
        setOverlayState(item)
        setChecked(item)
    }

    fun setCheckChangedListener(
        checkChanged: (item: ShoppingListItem, isChecked: Boolean) -> Unit,
        listItem: ShoppingListItem,
        metaData: CheckedAccessibility?,
    ) {
        // Setting this listener replaces any earlier one on the inner checkbox.
        centralizedCheckBox.checkBox.setOnCheckedChangeListener(ListEditCheckListener(this, checkChanged, listItem, metaData))
    }
}
