/*
 * A product card view that inflates its own layout and gives the catalogue screen methods to bind
 * clicks and display state. Child views are found lazily by id on first use, so they resolve only
 * after the init block has inflated catalogue_card into this card. Click binders capture an item
 * and a callback, so the caller's handler receives that item later. State setters switch the
 * trolley button mode, the favourite icon and label, the image and the product name.
 */
package com.dorredor.android.catalogue.product.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail.AdditionalSku
import com.dorredor.android.core_ui.trolley.AddToTrolleyButton
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.catalogue.ui2.bindText
import app.ui.image.loadImage
import product.item.ProductSourceModel

class CatalogueCard(
    context: Context,
    attrs: AttributeSet,
) : MaterialCardView(context, attrs) {
    /**
     * Each lookup runs findViewById once and caches the result, so none of these may be touched
     * before init has inflated the layout.
     */
    private val productImage by lazy { findViewById<ImageView>(R.id.productImage) }
    private val productDescription by lazy { findViewById<TextView>(R.id.productDescription) }
    private val addToList by lazy { findViewById<MaterialTextView>(R.id.addToList) }
    private val addToTrolley by lazy { findViewById<AddToTrolleyButton>(R.id.addToTrolley) }
    private val favourites by lazy { findViewById<ImageButton>(R.id.favouritesButton) }
    private val additionalSkuCard by lazy { findViewById<ConstraintLayout>(R.id.additionalSkuCard) }

    init {
        // attachToRoot is true, so the inflated children become children of this card and the lazy
        // lookups can find them.
        LayoutInflater.from(context).inflate(R.layout.catalogue_card, this, true)
        setAddToListDrawable()
    }

    fun setAddToListDrawable() {
        // The icon goes on the left side only; the zeros mean no drawable for top, right and
        // bottom.
        addToList.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_to_list, 0, 0, 0)
    }

    fun bindAddToList(
        onAddToListClicked: (AdditionalSku) -> Unit,
        additionalSku: AdditionalSku,
    ) {
        // Setting a listener replaces the previous one, so a rebound card reports only the most
        // recently bound SKU.
        addToList.setOnClickListener { onAddToListClicked(additionalSku) }
    }

    fun bindAdditionalSku(
        onAdditionalSkuClicked: (AdditionalSku) -> Unit,
        additionalSku: AdditionalSku,
    ) {
        additionalSkuCard.setOnClickListener { onAdditionalSkuClicked(additionalSku) }
    }

    fun bindAddToTrolley(
        productSourceModel: ProductSourceModel?,
        onAddToTrolleyClicked: (ProductSourceModel?) -> Unit,
    ) {
        // A null productSourceModel is not checked here and reaches the callback as null.
        addToTrolley.setOnClickListener { onAddToTrolleyClicked(productSourceModel) }
    }

    fun updateTrolleyButton(
        allowAddToTrolley: Boolean,
        shouldAllowToShowAddToTrolley: Boolean,
        shouldShowAddToTrolley: Boolean,
        quantity: Int,
    ) {
        // The first false flag decides the mode, so the order matters: with allowAddToTrolley
        // true, shouldAllowToShowAddToTrolley false and shouldShowAddToTrolley false, the button
        // shows unavailable, not disabled. The quantity is applied only when all three flags are
        // true.
        when {
            !allowAddToTrolley -> {
                addToTrolley.showAddToTrolleyPrompt()
            }

            !shouldAllowToShowAddToTrolley -> {
                addToTrolley.showAddToTrolleyUnavailable()
            }

            !shouldShowAddToTrolley -> {
                addToTrolley.showAddToTrolleyDisabled()
            }

            allowAddToTrolley -> {
                addToTrolley.setQuantity(quantity)
            }
        }
    }

    fun bindFavourites(
        onFavouritesClicked: (AdditionalSku) -> Unit,
        additionalSku: AdditionalSku,
    ) {
        favourites.setOnClickListener { onFavouritesClicked(additionalSku) }
    }

    fun setFavouritesIcon(isInList: Boolean) {
        favourites.apply {
            // Both the spoken description and the icon switch on the same isInList value, so
            // accessibility text always matches the icon shown.
            contentDescription =
                context.getString(
                    if (isInList) {
                        R.string.accessibility_remove_favourites
                    } else {
                        R.string.accessibility_add_to_favourites
                    },
                )
            setImageResource(
                if (isInList) {
                    R.drawable.ic_favourite_selected
                } else {
                    R.drawable.ic_favourite_normal
                },
            )
        }
    }

    fun setImageURL(url: String?) {
        // ic_no_products is given as the placeholder image.
        productImage.loadImage(url, placeholder = R.drawable.ic_no_products)
    }

    fun setProductName(name: String?) {
        bindText(productDescription, name)
    }
}
