/*
 * A Material card that shows one shopping list product: name, image, aisle, prices, promotions,
 * check state, favourites, trolley button, quantity stepper and a Compose "shop similar" action.
 * bind is the entry point: it runs the row through the private setters in a fixed order, then
 * picks the trolley button mode and the shop-similar view from availability and pricing. Click,
 * stepper and check listeners are attached separately through setProductCardListener and
 * setCheckChangedListener, and each click is tagged with a numeric action index. Child views are
 * looked up lazily after init has inflated the layout into the card.
 */
package com.dorredor.android.core_list.views

import app.shoppinglist.ShoppingListState
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import app.list.ui.CallbackClickListener
import app.list.ui.ItemCheckedChangeListener
import app.list.ui.ListCardCallback as ListCardCallbacks
import app.list.ui.ProductActionClickListener
import app.list.ui.ProductCardStepperListener as StepperListener
import app.accessibility.CheckedAccessibility
import com.dorredor.android.core_models.list.ListProductLocation
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_product.ui.price.ProductPriceTextView
import com.dorredor.android.core_product.ui.price.ProductSavePriceView
import com.dorredor.android.core_product.ui.promotion_banner.ProductPromotionBanner
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.core_ui.trolley.AddToTrolleyButton
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import app.ui.image.loadImage
import shoppinglist.ui.ListProductCardListener
import app.shoppinglist.item.ListItemRow
import app.shoppinglist.item.ListItemRowImpl
import app.list.model.ListType
import app.list.model.ListTypeLookup
import app.loading.LoadState
import app.shoppinglist2.ShoppingListItem2
import app.shoppinglist2.ShoppingListItemViewModel
import app.specials.OfferBadge
import app.oblanex.CompositeHandler.extractQuantities as toAccessibleText
import app.crashlytics.report.BannerContentKt.bindText
import itemvisibility.VisibleItemStatus
import app.ui.helpers.setVisible
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.compose4.ShopSimilarAction

class ListProductCard(context: Context, attrs: AttributeSet) :
        MaterialCardView(context, attrs) {

    @JvmField
    var shopSimilarEnabled = false

    private val addToFavourites: ImageButton by lazy { findViewById<ImageButton>(R.id.add_to_favourites) }

    private val addToList: View by lazy { findViewById<View>(R.id.add_to_list) }

    private val addToTrolley: AddToTrolleyButton by lazy { findViewById<AddToTrolleyButton>(R.id.add_to_trolley) }

    private val centralizedCheckBox: CentralizedCheckBox by lazy { findViewById<CentralizedCheckBox>(R.id.centralized_check_box) }

    private val checkedOverlay: View by lazy { findViewById<View>(R.id.checked_overlay) }

    private val productAisleInformation: TextView by lazy { findViewById<TextView>(R.id.product_aisle_information) }

    private val productImage: ImageView by lazy { findViewById<ImageView>(R.id.product_image) }

    private val productName: TextView by lazy { findViewById<TextView>(R.id.product_name) }

    private val productPrice: ProductPriceTextView by lazy { findViewById<ProductPriceTextView>(R.id.product_price) }

    private val productUnAvailable: TextView by lazy { findViewById<TextView>(R.id.product_unavailable) }

    private val productSavePrice: ProductSavePriceView by lazy { findViewById<ProductSavePriceView>(R.id.product_save_price) }

    private val productOfferDescription: TextView by lazy { findViewById<TextView>(R.id.product_offer_description) }

    private val productPriceDescription: TextView by lazy { findViewById<TextView>(R.id.product_price_description) }

    private val stepper: StepperView by lazy { findViewById<StepperView>(R.id.stepper) }
    private val productPromotionBanner: ProductPromotionBanner by lazy { findViewById<ProductPromotionBanner>(R.id.product_promotion_banner) }

    private val productPriceEstimateIndicator: TextView by lazy { findViewById<TextView>(R.id.product_price_estimate_indicator) }

    private val shopSimilar: ComposeView by lazy { findViewById<ComposeView>(R.id.shop_similar) }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.list_product_item_card, this, true
        )
        // The composition is disposed when the view leaves the window or is released from a
        // recycling pool, so content set in bind does not outlive the card's attachment.
        shopSimilar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }

    /**
     * The icon selector and the description follow isFavourite, while visibility follows
     * isEditable, so a favourite can show the remove icon even when the button is hidden.
     */
    private fun setAddToFavourites(item: ListItemRow) {
        addToFavourites.setImageResource(
            if (item.isFavourite)
                R.drawable.selector_remove_favourites
            else
                R.drawable.selector_add_to_favourites
        )
        setVisible(addToFavourites, item.isEditable)
        addToFavourites.contentDescription = addToFavourites.context.getString(
            if (item.isFavourite)
                R.string.accessibility_remove_favourites
            else
                R.string.accessibility_add_to_favourites
        )
    }

    private fun setAddToList(item: ListItemRow) {
        setVisible(addToList, item.isSelectable)
    }

    /**
     * The aisle line is shown only for favourite-type lists when the trolley is not enabled; null
     * extras count as not enabled. Only the first location is used. An empty list or a blank aisle
     * binds an empty string, while aisle "5" binds the product_aisle_location string formatted
     * with "5".
     */
    private fun setAisleName(state: ShoppingListState) {
        val visible = (ListTypeLookup.fromType(
            state.shoppingList.type
        ) == ListType.FAVOURITE) && state.extras?.trolleyEnabled != true
        if (visible) {
            val location = state.locations.firstOrNull() as ListProductLocation?
            var aisle = location?.aisle ?: ""
            if (!aisle.isBlank()) {
                aisle = state.resourceProvider.getString(
                    R.string.product_aisle_location,
                    aisle
                )
            }
            bindText(productAisleInformation, aisle)
        }
        setVisible(productAisleInformation, visible)
    }

    /**
     * Same rules as the generic card, but a checked item also disables the favourites button, and
     * any unchecked or disabled state enables it again.
     */
    private fun setChecked(item: ListItemRow) {
        val metadata = item.itemMetadata
        val enabled = metadata.isEnabled
        val checked = metadata.isChecked
        // Disabled means that the checkbox view should no longer be visible.
        if (enabled) {
            stepper.setEnabled(!checked)
            centralizedCheckBox.setCheckBoxChecked(checked)
            setVisible(centralizedCheckBox, true)
            setVisible(checkedOverlay, checked)
            addToFavourites.isEnabled = !checked
        }
        else {
            setVisible(centralizedCheckBox, false)
            setVisible(checkedOverlay, false)
            stepper.setEnabled(true)
            addToFavourites.isEnabled = true
        }
    }

    private fun setImageURL(url: String?) {
        // Loads the URL into the image view, passing ic_no_products as the fallback drawable.
        productImage.loadImage(url, R.drawable.ic_no_products)
    }

    /**
     * The text is the price label only when the promotion is an OfferBadge; any other promotion
     * binds an empty string but still sets its banner colour. When there is no promotion, the text
     * colour is not touched and keeps whatever was set before.
     */
    private fun setOfferDescription(details: ShoppingListItem2) {
        val promotion = details.promotion
        bindText(
            productOfferDescription, (promotion as? OfferBadge)?.priceLabel ?: ""
        )
        if (promotion != null) {
            val color = promotion.bannerColor
            productOfferDescription.setTextColor(
                ContextCompat.getColor(
                    productOfferDescription.context, color
                )
            )
        }
    }

    private fun setPriceDescription(details: ShoppingListItem2) {
        bindText(productPriceDescription, details.priceDisplayText)
    }

    /**
     * The estimate indicator is shown only when the item uses weighted pricing.
     */
    private fun setPricesEstimateLayout(item: ListItemRow) {
        setVisible(productPriceEstimateIndicator, item.priceDisplay.hasWeightedPricing())
    }

    /**
     * The label is visible only for unavailable items. Its text is reset to the same string on
     * every call.
     */
    private fun setProductAvailability(available: Boolean) {
        productUnAvailable.visibility = if (!available)
            View.VISIBLE
        else
            View.GONE
        val res = resources
        productUnAvailable.text = res.getString(R.string.currently_unavailable)
    }

    /**
     * The visible title and the content description use the same product_title format, but the
     * description runs the subtitle through toAccessibleText first.
     */
    private fun setProductName(item: ListItemRow) {
        bindText(
            productName, context.getString(
            R.string.product_title, item.displayName, item.subtitle)
        )
        productName.contentDescription = context.getString(
            R.string.product_title, item.displayName, toAccessibleText(item.subtitle))
    }

    /**
     * The price view is hidden only when there is no pricing and the item is unavailable, because
     * the unavailable label covers that case. setPrice is called in every case, even while the
     * view is hidden.
     */
    private fun setProductPrice(item: ListItemRow) {
        val price = item.productActions
        val available = item.isAvailable
        if (!price.hasPricing()) {
            // If a product is unavailable and no pricing data is available, we should hide the price
            // view completely, since "Currently unavailable" will be display instead.
            productPrice.visibility = if (!available)
                View.GONE
            else
                View.VISIBLE
        }
        else {
            productPrice.visibility = View.VISIBLE
        }
        productPrice.setPrice(price.priceValue, price.pricingUnitName)
    }

    /**
     * The banner is visible only for a non-null promotion, but bindPromotion also receives null.
     */
    private fun setPromotions(details: ShoppingListItem2) {
        val promotion = details.promotion
        setVisible(productPromotionBanner, promotion != null)
        productPromotionBanner.bindPromotion(promotion)
    }

    /**
     * Only shopping lists get a stepper, with range 1 to 99 set before the quantity. Otherwise it
     * is hidden and keeps its old values.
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

    /**
     * The save label is visible only when promoLabel is non-blank, and bindLabel is called either
     * way.
     */
    private fun setSavePrice(details: ShoppingListItem2) {
        val savePrice = details.promoLabel
        setVisible(productSavePrice, !savePrice.isNullOrBlank())
        productSavePrice.bindLabel(details)
    }

    /**
     * Binds every part of the card from one row. setChecked runs before setQuantity, so for
     * shopping lists the stepper's visibility is decided last. shopSimilarActionStatus and
     * shopSimilarDispatch are used only when the item is unavailable.
     */
    fun bind(item: ListItemRowImpl, shopSimilarActionStatus: LoadState,
        shopSimilarDispatch: () -> Unit,
    ) {
        shopSimilarEnabled = item.productItemStatus.isFavourited
        val unavailable = item.isUnavailable

        setProductName(item)
        setAisleName(item.editRequest)
        setImageURL(item.imageUrl)
        setProductPrice(item)
        setSavePrice(item.productActions)
        setOfferDescription(item.productActions)
        setPriceDescription(item.productActions)
        setPromotions(item.productActions)
        setChecked(item)
        setAddToList(item)
        setAddToFavourites(item)

        // The casts below require productActions to be a ShoppingListItemViewModel and
        // productItemState to be a VisibleItemStatus; any other type throws ClassCastException.
        val state = item.productItemState
        val available = item.isAvailable
        val hasPricing = (item.productActions as ShoppingListItemViewModel).hasPricing()
        val addToTrolleyStatus = (state as VisibleItemStatus).status
        val trolleyEnabled = addToTrolleyStatus.trolleyEnabled

        // The trolley button is shown only for items that are not unavailable. The shop-similar
        // view further down uses the opposite rule.
        addToTrolley.visibility = if (!unavailable) View.VISIBLE else View.GONE
        // First match wins: trolley not enabled gives the prompt, otherwise not available gives
        // unavailable, otherwise no pricing gives disabled. Only an enabled trolley with an
        // available, priced item shows its count; for example, a count of 3 calls setQuantity(3).
        if (!trolleyEnabled)
            addToTrolley.showAddToTrolleyPrompt()
        else if (!available)
            addToTrolley.showAddToTrolleyUnavailable()
        else if (!hasPricing)
            addToTrolley.showAddToTrolleyDisabled()
        else if (trolleyEnabled)
            addToTrolley.setQuantity(addToTrolleyStatus.trolleyShoppingListCount)

        setQuantity(item)
        setProductAvailability(item.isAvailable)
        setPricesEstimateLayout(item)

        // Compose content is set only for unavailable items, so available items show a hidden view
        // with no new content.
        shopSimilar.visibility = if (!unavailable) View.GONE else View.VISIBLE
        if (unavailable) {
            shopSimilar.setContent {
                ShopSimilarAction(shopSimilarActionStatus, shopSimilarDispatch)
            }
        }
    }

    /**
     * The listener goes on the inner checkBox of the centralized view and carries the list item
     * and optional accessibility helper into every check change.
     */
    fun setCheckChangedListener(checkChanged: (ShoppingListItem, Boolean) -> Unit,
            listItem: ShoppingListItem, accessibility: CheckedAccessibility?) {
        centralizedCheckBox.checkBox
                .setOnCheckedChangeListener(ItemCheckedChangeListener(
                    checkChanged,
                    listItem,
                    accessibility))
    }

    /**
     * Action indices are 0 for the card itself, 1 for add to list, 2 for favourites and 3 for
     * trolley. The stepper listener gets this card and index 0. A null listener still installs
     * every wrapper.
     */
    fun setProductCardListener(listener: ListCardCallbacks?) {
        setOnClickListener(ProductActionClickListener(listener, 0))
        addToList.setOnClickListener(ProductActionClickListener(listener, 1))
        addToFavourites
                .setOnClickListener(ProductActionClickListener(listener, 2))
        addToTrolley.setOnClickListener(ProductActionClickListener(listener, 3))
        stepper
                .setStepperUpdateListener(StepperListener(listener,
                        this, 0))
        if (listener != null) {
            // A non-null listener must be a ListProductCardListener, or this cast throws. When it
            // carries an action, the offer text becomes clickable, underlined and important for
            // accessibility.
            val action = (listener as ListProductCardListener).action
            if (action != null) {
                productOfferDescription
                        .setOnClickListener(CallbackClickListener(0, action))
                // OR keeps the existing paint flags and only adds underlining.
                productOfferDescription.paintFlags = productOfferDescription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                productOfferDescription.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Announces only positive quantities, so 2 is spoken through accessibility_quantity while
         * 0 or below stays silent.
         */
        @JvmStatic
        fun announceQuantity(card: ListProductCard, quantity: Int, view: StepperView) {
            if (quantity > 0) {
                card.announceForAccessibility(view.context.getString(
                        R.string.accessibility_quantity, quantity))
            }
        }
    }
}

/**
 * File-private helper that forwards to the imported View extension so the setters can pass the
 * view as an argument.
 */
private fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
