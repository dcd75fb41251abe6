/*
 * Product tile that inflates its own layout, reaches its child views through lazy
 * CarouselViewLookup indices, and gets data only through bind(), which fans one
 * ExpandedProductItemModel out to the name, image, price, offer, promotion, favourite, trolley and
 * availability views. Clicks are wired apart from bind by setCarouselProductCardListener, which
 * tags four views with codes 0 to 3 for one shared CarouselActions. The estimate indicator's text
 * is built once in init, so bind only toggles whether it shows.
 */
package com.dorredor.android.core_product.ui

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorredor.android.core_product.ui.price.ProductPriceTextView
import com.dorredor.android.core_product.ui.price.ProductSavePriceView
import com.dorredor.android.core_product.ui.promotion_banner.ProductPromotionBanner
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.assetpacks.z0_2

import accessibility.applyAccessibilityState
import app.ui.compose4.HashCombiner
import app.specials.OfferBadge
import app.trolley.addbutton.ActionAccessibilityDelegate
import app.trolley.addbutton.ItemsInTrolley
import app.trolley.addbutton.PlainAccessibilityDelegate
import app.ui.image.loadImage
import com.dorredor.android.core_ui.compose.component.AccessibilityState
import g3.c_2
import app.ui.helpers.setVisible
import app.pricing.ProductPricingInfo
import app.product.card.CarouselActions
import app.product.card.CarouselClickListener
import app.product.card.CarouselViewLookup
import product.item.ExpandedProductItemModel
import product.item.ProductSourceModel
import strings.StringUtils
import app.crashlytics.report.BannerContentKt.bindText
import app.crashlytics.report.createIconDrawable as loadTintedDrawable

class CarouselProductCard(context: Context, attrs: AttributeSet) : MaterialCardView(
    context, attrs
) {

    /**
     * Each view is looked up by a fixed index on first access, which comes after init has inflated
     * the layout; the getters below cast the result, so an index that points at a view of another
     * type throws ClassCastException on first use.
     */
    private val productImage = lazy(CarouselViewLookup(this, 3))
    private val productName = lazy(CarouselViewLookup(this, 5))
    private val productPrice = lazy(CarouselViewLookup(this, 6))
    private val productUnAvailable = lazy(CarouselViewLookup(this, 11))
    private val productSavePrice = lazy(CarouselViewLookup(this, 10))
    private val productPriceOfferDescription = lazy(CarouselViewLookup(this, 8))
    private val productPromotionBanner = lazy(CarouselViewLookup(this, 9))
    private val productInfo = lazy(CarouselViewLookup(this, 4))
    private val productAddToList = lazy(CarouselViewLookup(this, 2))
    private val addToFavourites = lazy(CarouselViewLookup(this, 0))
    private val addToTrolley = lazy(CarouselViewLookup(this, 1))
    private val trolleyBadgeCount = lazy(CarouselViewLookup(this, 12))
    private val productPriceEstimateIndicator = lazy(CarouselViewLookup(this, 7))

    init {
        // attachToRoot is true, so the layout's views become children of this card; this must run
        // before the first lazy lookup further down in init.
        LayoutInflater.from(context).inflate(R.layout.carousel_product_card_layout, this, true)

        // Estimate indicator text, prefixed with an info icon when it can be loaded
        val builder = SpannableStringBuilder()
        // The info icon is optional: when this call returns null, the indicator shows only the
        // estimate string, with no leading spaces.
        loadTintedDrawable(
            context, R.drawable.ic_info_16, z0_2.N(context, R.attr.dark600)
        )?.let { imageDrawable ->
            val start = builder.length
            // The three spaces are the characters the ImageSpan replaces; the span end start + 3
            // assumes exactly this count, so both must change together.
            builder.append(StringUtils.repeat(3, " "))
            // ImageSpan draws the drawable at its bounds, so without this the icon would have zero
            // size and not show.
            imageDrawable.setBounds(
                0, 0, imageDrawable.intrinsicWidth, imageDrawable.intrinsicHeight
            )
            // ALIGN_CENTER exists only from API 29 (Q); on older devices the icon sits on the text
            // baseline instead.
            builder.setSpan(
                ImageSpan(
                    imageDrawable,
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ImageSpan.ALIGN_BASELINE
                    else ImageSpan.ALIGN_CENTER
                ), start, start + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(' ')
        }
        builder.append(context.getString(R.string.weighted_product_estimate_price_indicator))

        // An immutable copy is stored on the view; bind never rewrites this text, only the
        // indicator's visibility.
        val estimatedPriceIndicatorSpannable: Spanned = SpannedString(builder)
        getProductPriceEstimateIndicator().text = estimatedPriceIndicatorSpannable
    }

    private fun getAddToFavourites(): ImageButton {
        return addToFavourites.value as ImageButton
    }

    private fun getAddToTrolley(): ImageButton {
        return addToTrolley.value as ImageButton
    }

    private fun getProductAddToList(): ImageButton {
        return productAddToList.value as ImageButton
    }

    private fun getProductImage(): ImageView {
        return productImage.value as ImageView
    }

    private fun getProductInfo(): LinearLayout {
        return productInfo.value as LinearLayout
    }

    private fun getProductName(): TextView {
        return productName.value as TextView
    }

    private fun getProductPrice(): ProductPriceTextView {
        return productPrice.value as ProductPriceTextView
    }

    private fun getProductPriceEstimateIndicator(): TextView {
        return productPriceEstimateIndicator.value as TextView
    }

    private fun getProductPriceOfferDescription(): TextView {
        return productPriceOfferDescription.value as TextView
    }

    private fun getProductPromotionBanner(): ProductPromotionBanner {
        return productPromotionBanner.value as ProductPromotionBanner
    }

    private fun getProductSavePrice(): ProductSavePriceView {
        return productSavePrice.value as ProductSavePriceView
    }

    private fun getProductUnAvailable(): TextView {
        return productUnAvailable.value as TextView
    }

    private fun getTrolleyBadgeCount(): TextView {
        return trolleyBadgeCount.value as TextView
    }

    /**
     * Picks the trolley button's icon, tint and accessibility state from the first failing check,
     * in this order: trolley disabled, product unavailable, no pricing. For example, an
     * unavailable product with no pricing gets the DISABLED state, because the availability check
     * comes first. The badge is updated before any check, so a greyed-out button can still show a
     * count.
     */
    private fun setAddToTrolley(item: ProductSourceModel) {
        val statusModel = item.statusModel
        val isAvailable = item.isAvailable
        val isEligibleForTrolley =
            item.pricingModel.hasPricing()
        val productItemStatus = statusModel.status
        val canAddToTrolley = productItemStatus.trolleyEnabled
        val button = getAddToTrolley()
        val statusCount = productItemStatus.trolleyShoppingListCount
        setupTrolleyBadgeUI(statusCount)

        if (!canAddToTrolley) {
            // trolley is disabled for this product
            button.setImageResource(R.drawable.ic_outline_cart_add)
            button.setColorFilter(z0_2.N(button.context,R.attr.dark500), PorterDuff.Mode.SRC_IN)
            button.applyAccessibilityState(AccessibilityState.NOT_AVAILABLE_DUE_TO_LOCATION)
        } else if (!isAvailable) {
            // can not add trolley if product unavailable
            button.setImageResource(R.drawable.ic_outline_cart_add)
            button.setColorFilter(z0_2.N(button.context,R.attr.dark500), PorterDuff.Mode.SRC_IN)
            button.contentDescription = button.resources.getString(R.string.accessibility_add_to_trolley_product_unavailable_description)
            button.applyAccessibilityState(AccessibilityState.DISABLED)
        } else if (!isEligibleForTrolley) {
            // product has no price, can not add trolley
            button.setImageResource(R.drawable.ic_outline_cart_add)
            button.setColorFilter(z0_2.N(button.context,R.attr.dark500), PorterDuff.Mode.SRC_IN)
            // set content description to product is unavailable
            button.contentDescription = button.resources.getString(R.string.accessibility_add_to_trolley_product_unavailable_description)
            button.applyAccessibilityState(AccessibilityState.NOT_AVAILABLE)
        } else {
            if(canAddToTrolley) {
                button.setColorFilter(z0_2.N(button.context,R.attr.dark),
                    PorterDuff.Mode.SRC_IN)
                // With a count of 0 the outline cart and a plain delegate are shown; with, say, 3
                // the filled cart is used and the delegate carries ItemsInTrolley(3).
                if (statusCount == 0) {
                    button.setImageResource(R.drawable.ic_outline_cart_add)
                    button.applyAccessibilityState(PlainAccessibilityDelegate(1))
                } else {
                    button.setImageResource(R.drawable.ic_fill_cart)
                    button.applyAccessibilityState(ActionAccessibilityDelegate(ItemsInTrolley(statusCount), 1))
                }
            }
        }
    }

    /**
     * Icon and spoken text flip together: a favourited product shows the selected icon and
     * announces removal, otherwise it announces adding.
     */
    private fun setFavourite(isFav: Boolean) {
        val favButton = getAddToFavourites()
        favButton.setImageResource(
            if (isFav) R.drawable.ic_favourite_selected
            else R.drawable.ic_favourite_normal
        )
        val combineText = favButton.context.getString(
            if (isFav) R.string.accessibility_remove_favourites
            else R.string.accessibility_add_to_favourites
        )
        favButton.contentDescription = combineText
    }

    private fun setImageURL(url: String?) {
        val imageView = getProductImage()
        // The URL may be null; it is passed on unchanged together with ic_no_products.
        imageView.loadImage(url, R.drawable.ic_no_products)
    }

    /**
     * Only an OfferBadge supplies offer text; any other promotion, or none, leaves it empty and
     * the view shows just the price. With price "2.00 per kg" and offer "Save 1.00", the view
     * shows the price, the separator string and then "Save 1.00" in the badge colour, which falls
     * back to Dark700 when there is no promotion.
     */
    private fun setPriceAndOffersDescription(item: ProductPricingInfo) {
        val offerBadge = item.promotion
        var priceDisplayText = item.priceDisplayText
        val offerDisplayText = (offerBadge as? OfferBadge)?.priceLabel ?: ""

        val colorId = offerBadge?.bannerColor ?: R.color.Dark700
        if (!StringUtils.isEmpty(offerDisplayText)) {
            val description = HashCombiner.join(priceDisplayText, " ", offerDisplayText)
            val offerDescriptionView = getProductPriceOfferDescription()
            val inputText = priceDisplayText + " " + context.getString(R.string.description_separator) + " "
            // price text followed by the offer text drawn in the offer colour
            val colouredText = SpannableStringBuilder().append(inputText)
            val colourSpan = ForegroundColorSpan(c_2.a(offerDescriptionView.context, colorId))
            val start = colouredText.length
            colouredText.append(offerDisplayText)
            colouredText.setSpan(colourSpan, start, colouredText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            offerDescriptionView.text = colouredText
            // The content description uses the HashCombiner.join result of price, space and offer,
            // not the on-screen text with its separator.
            priceDisplayText = description
        } else {
            getProductPriceOfferDescription().text = priceDisplayText
        }
        getProductPriceOfferDescription().contentDescription = priceDisplayText
    }

    private fun setPricesEstimateLayout(item: ProductSourceModel) {
        val productPriceEstimateIndicator = getProductPriceEstimateIndicator()
        // hasWeightedPricing() alone decides visibility; the text itself comes from init.
        val isEstimatePriced = item.getPriceCalculator().hasWeightedPricing()
        productPriceEstimateIndicator.setVisible(isEstimatePriced)
    }

    private fun setProductAvailability(isAvailable: Boolean) {
        val productUnAvailable = getProductUnAvailable()
        // GONE rather than INVISIBLE, so an available product's card gives up the label's space.
        productUnAvailable.visibility = if (isAvailable) View.GONE else View.VISIBLE
    }


    private fun setProductName(item: ProductSourceModel) {
        val name = getProductName()
        // The title string is formatted from the product name line and the product size, then
        // bindText puts it on the name view.
        bindText(
            name,
            getContext().getString(R.string.product_title,item.getProductNameLine(),item.product.size))
    }

    /**
     * Shown whenever pricing exists; without pricing it is shown only for an available product and
     * is GONE otherwise. setPrice runs in every case, even when the view is hidden.
     */
    private fun setProductPrice(item: ProductSourceModel) {
        val pricing = item.pricingModel
        val isAvailable = item.isAvailable
        if (!pricing.hasPricing()) {
            getProductPrice().visibility = if (isAvailable) View.VISIBLE else View.GONE
        } else {
            getProductPrice().visibility = View.VISIBLE
        }
        getProductPrice().setPrice(
            pricing.priceValue,
            pricing.pricingUnitName
        )
    }

    private fun setPromotions(pricingInfo: ProductPricingInfo) {
        val promotionBadge = pricingInfo.promotion
        // bindPromotion is called even when the badge is null, after the banner has been hidden.
        getProductPromotionBanner().setVisible(promotionBadge != null)
        getProductPromotionBanner().bindPromotion(promotionBadge)
    }

    /**
     * INVISIBLE keeps the label's space when there is no promo text, unlike GONE.
     */
    private fun setSavePrice(pricingInfo: ProductPricingInfo) {
        if (!StringUtils.isEmpty(pricingInfo.promoLabel)) {
            getProductSavePrice().visibility = View.VISIBLE
            getProductSavePrice().bindLabel(pricingInfo)
        } else {
            getProductSavePrice().visibility = View.INVISIBLE
        }
    }

    /**
     * Badge size follows the digit count: 7 gets a fixed spacing_16 square, while 12 wraps its
     * content with spacing_4 horizontal padding. A count of 0 or less hides the badge and leaves
     * its size as it was.
     */
    private fun setupTrolleyBadgeUI(trolleyCount: Int) {
        getTrolleyBadgeCount().setVisible(trolleyCount > 0)
        if (trolleyCount > 0) {
            getTrolleyBadgeCount().text = trolleyCount.toString()
            if (trolleyCount.toString().length == 1) {
                val params = getTrolleyBadgeCount().layoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.spacing_16)
                params.height = resources.getDimensionPixelSize(R.dimen.spacing_16)
            } else {
                val horizontalPaddingValue =
                    resources.getDimensionPixelSize(R.dimen.spacing_4)
                getTrolleyBadgeCount().setPadding(
                    horizontalPaddingValue, 0, horizontalPaddingValue, 0
                )
                val params = getTrolleyBadgeCount().layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // The layout params were changed in place rather than reassigned, so requestLayout is
        // needed for the new size to take effect.
        getTrolleyBadgeCount().requestLayout()
    }

    // binds the product item to the card views
    fun bind(item: ExpandedProductItemModel) {
        // Each setter reads from the same item, and setAddToTrolley also refreshes the trolley
        // badge. Calling bind again with a new item rebinds a reused card; click listeners set
        // separately stay attached.
        setProductName(item)
        setImageURL(item.getImageUrl())
        setProductPrice(item)
        val pricingInfo = item.pricingModel
        setSavePrice(pricingInfo)
        setPriceAndOffersDescription(pricingInfo)
        setPromotions(pricingInfo)
        setFavourite(item.itemStatus.isFavourited)
        setAddToTrolley(item)
        setProductAvailability(item.isAvailable)
        setPricesEstimateLayout(item)
    }

    /**
     * Replaces any earlier click listeners. Codes by view: 0 product info, 1 add to list, 2
     * favourites, 3 trolley; the same listener receives all four.
     */
    fun setCarouselProductCardListener(listener: CarouselActions) {
        getProductInfo().setOnClickListener(
            CarouselClickListener(
                listener,
                0
            )
        )
        getProductAddToList().setOnClickListener(
            CarouselClickListener(
                listener,
                1
            )
        )
        getAddToFavourites()
            .setOnClickListener(
                CarouselClickListener(
                    listener,
                    2
                )
            )
        getAddToTrolley().setOnClickListener(
            CarouselClickListener(
                listener,
                3
            )
        )
    }
}
