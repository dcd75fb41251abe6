/*
 * Renders one ContentState into the views of ProductDetailsFragment, packaged as a hand-built
 * two-argument SuspendLambda. The file-level Suppress lets the code use members that Kotlin
 * visibility would otherwise hide. When invoke is called, create makes a fresh instance that
 * stores the incoming state in result, and invokeSuspend is then run once without suspending.
 * invokeSuspend first switches between the error, progress and content containers. For a
 * ProductDetails state it then binds, in order: price, descriptions, aisle and origin, nutrition,
 * SKU, limits, the toolbar menu, the trolley button, card backgrounds and restriction banners.
 * setButtonTintColor gives a button's text and icon one shared colour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package productdetails2

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.LiquorContentDisclaimer
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.dortatia.R
import com.google.android.flexbox.FlexboxLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import app.ui.helpers.setVisible
import app.ui.helpers.applyRoundedBackground
import accessibility.applyAccessibilityState as applyAccessibilityDelegate
import app.shoppinglist.dao.AccessibilityUtils
import app.accessibility2.AccessibilityRole
import app.text.ComposableContent
import com.dorredor.android.core_ui.compose.component.AccessibilityState
import app.task.CoreComponentHolder
import app.trolley.addbutton.TrolleyIdleStates
import app.trolley.addbutton.ItemsInTrolley
import app.trolley.addbutton.PlainAccessibilityDelegate
import app.trolley.addbutton.ActionAccessibilityDelegate
import app.loading.LoadState
import app.product.ProductWrapper
import product.item.ProductSourceModel
import app.binding.views2.ProductDetailPriceBindingBase as ProductDetailsBinding
import au.com.melmeren.point.net.engine.k1_2
import androidx.core.content.ContextCompat
import app.specials.OfferBadge
import app.view.ExpandableProductAdapter
import com.dorredor.android.core_models.product.api.response.GenericContentFragmentSerializer
import com.google.android.material.color.MaterialColors
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import product.item.ProductItemBase

/**
 * Holds no UI state of its own. Every value is read from the fragment's viewBinding and from the
 * ContentState carried in result, so each call rebinds the views from scratch.
 */
class ProductDetailsUpdater(
    @JvmField val fragment: ProductDetailsFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create, before invokeSuspend reads it and casts it to ContentState. A fresh
     * instance per call keeps two calls from sharing this value.
     */
    @JvmField
    var result: Any? = null

    /**
     * Follows the coroutine lambda protocol: each call gets a new instance bound to the given
     * completion, with the value stored for invokeSuspend. The unchecked cast of completion does
     * not fail at runtime because of erasure.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = ProductDetailsUpdater(fragment, completion as Continuation<Any?>)
        c.result = value

        return c
    }

    /**
     * Casts value to ContentState, so any other type throws ClassCastException here. invokeSuspend
     * never suspends, so every view update has finished before this returns Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        (create(value as ContentState, completion as Continuation<*>) as ProductDetailsUpdater).invokeSuspend(Result.success(Unit))

        return Unit
    }

    /**
     * Runs the whole binding on the calling thread in one pass. Because these calls touch views,
     * the caller must be on the main thread.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any {
        // Rethrows if the resumption carried a failure, so no view is touched for a failed resume.
        resumeResult.getOrThrow()

        val uiState = result as ContentState
        with(fragment.viewBinding) {
            // Each flag is recomputed on every call. Switching from Error to ProductDetails
            // therefore hides errorView again, and switching to Empty hides scrollView again.
            errorView.setVisible(uiState == ContentState.Error)
            // ContentState has no no-results state (a failed load is Error).
            priceLayout.setVisible(false)
            progressBar.setVisible(uiState == ContentState.Empty)
            scrollView.setVisible(uiState is ContentState.ProductDetails)
        }

        // Everything below runs only for ProductDetails, read through a smart cast. Other states
        // change only the container visibilities above, so the detail views keep whatever was last
        // bound.
        if (uiState is ContentState.ProductDetails) {
            val productConfig = uiState.source
            val tablet = uiState.isTablet
            val actionStatus = uiState.shopSimilarStatus

            // The source is cast to ProductSourceModel. A source of any other type throws
            // ClassCastException before any detail view is bound.
            val productSourceModel = productConfig as ProductSourceModel
            val priceBinding: ProductDetailsBinding = fragment.viewBinding.priceBinding

            // Price text
            val pricingModel = productSourceModel.pricingModel
            // The descriptor is cast to ProductItemBase so that subtitle, unitPriceText and
            // sizeText can be read from it.
            val productDescription = productConfig.toDescriptor() as ProductItemBase
            // The title shows a price label only when the promotion is an OfferBadge. Any other
            // promotion type, or no promotion, gives an empty title.
            priceBinding.setTitleText(
                (pricingModel.promotion as? OfferBadge)?.priceLabel ?: ""
            )
            // The promotion's bannerColor is used as a colour resource id. R.color.Dark is used
            // whenever the safe-call chain yields null.
            priceBinding.setPriceTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    pricingModel.promotion?.bannerColor ?: R.color.Dark
                )
            )
            priceBinding.setSubtitleText(productDescription.subtitle)

            with(priceBinding.subtitleView) {
                // The underline and the click listener are set or cleared together on every call.
                // A subtitle that was clickable for an earlier state therefore loses both when the
                // product no longer allows it.
                if (productSourceModel.product.isSubtitleClickable(isOnlineShopping = productSourceModel.itemStatus.isOnlineShopping)) {
                    // Bitwise or adds only the underline bit and keeps the other paint flags, such
                    // as anti-aliasing, unchanged.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener(
                        ProductDetailsClickListener(
                            fragment,
                            3
                        )
                    )
                } else {
                    // Masking with the inverted flag clears only the underline bit, leaving the
                    // other flags as they were.
                    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    setOnClickListener(null)
                }
            }

            // Price text display
            priceBinding.setPriceText(pricingModel.priceDisplayText)
            // Joins the unit price text and the pricing description with ", ". With no pricing
            // object the second part is empty, so the text ends in ", ".
            priceBinding.setPriceDescription(
                "${productDescription.unitPriceText}, ${productDescription.product.pricing?.priceDescription ?: ""}"
            )
            // Uses the same format resource as the title description below. This one takes
            // product.size, while that one takes the descriptor's sizeText.
            priceBinding.setPriceLabel(
                fragment.getString(
                    /* stringResId = */ R.string.product_details_title,
                    productSourceModel.productNameLine,
                    productSourceModel.product.size
                )
            )
            priceBinding.setTitleDescription(
                fragment.getString(
                    /* stringResId = */ R.string.product_details_title,
                    productSourceModel.productNameLine,
                    productDescription.sizeText
                )
            )

            // Estimate View
            with(priceBinding.estimateView) {
                // Only products with weighted pricing show the estimate view, but the label and
                // description below are written in every case. The view is therefore already
                // filled if a later state shows it.
                setVisible(productSourceModel.priceCalculator.hasWeightedPricing())
                updatePriceIndicator()

                val label = productSourceModel.priceCalculator.spannedDisclaimer
                val description = productSourceModel.priceCalculator.disclaimerText

                // The spanned disclaimer is what is displayed, and the plain disclaimer text is
                // what accessibility services read aloud.
                binding.estimateLabel.setText(label)
                binding.estimateLabel.contentDescription = description
            }

            // Updating the short description text
            with(fragment.viewBinding.priceBinding.shortDescriptionView) {
                val shortDescription = productSourceModel.product.internalShortDescription
                // Null, empty and whitespace-only descriptions all hide the view; otherwise the
                // view is shown with the raw text.
                if (shortDescription.isNullOrBlank()) {
                    setVisible(false)
                } else {
                    setVisible(true)
                    text = shortDescription
                }
            }

            // updating the Long Description
            with(fragment.viewBinding.headerTitleView) {
                val longDescription = productSourceModel.product.longDescription
                if (longDescription.isNullOrBlank()) {
                    setVisible(false)
                } else {
                    setVisible(true)
                    // The long description passes through a_2.G1 before display.
                    // LinkMovementMethod makes any link spans in the result respond to taps.
                    val htmlSpannedText = a_2.G1(longDescription)
                    text = htmlSpannedText
                    movementMethod = LinkMovementMethod()
                }
            }

            // True when the title card would have no aisle text and no origin subtitle. The
            // subtitle below shows originText only when the origin card is not visible, so a
            // visible origin card counts as empty here.
            val isEmptyAisle: Boolean =
                productConfig.aisleText.isBlank() &&
                        (productSourceModel.originModel.isOriginVisible() ||
                                productSourceModel.originModel.originText.isBlank())

            // Null, empty and blank lifestyle values all count as absent.
            val hasLifestyle: Boolean =
                !productSourceModel.product.lifestyle.isNullOrBlank()

            // The card is shown if there is aisle or origin content, or a lifestyle line. Example:
            // aisle blank, origin card hidden, originText not blank gives isEmptyAisle false, so
            // the card shows originText as its subtitle.
            if (!isEmptyAisle || hasLifestyle) {
                fragment.viewBinding.titleBinding.root.setVisible(true)
                fragment.viewBinding.titleBinding.setTitleText(
                    productConfig.aisleText
                )
                // Origin text goes into the subtitle only when the separate country-of-origin card
                // is hidden, so the origin never appears in both places.
                fragment.viewBinding.titleBinding.setSubtitleText(
                    if (productSourceModel.originModel.isOriginVisible()) {
                        ""
                    } else {
                        productSourceModel.originModel.originText
                    }
                )
                fragment.viewBinding.titleBinding.setDateText(
                    productSourceModel.product.lifestyle
                )
            } else
                fragment.viewBinding.titleBinding.root.setVisible(false)

            // Updating the Price text
            val onlineShopping: Boolean =
                productSourceModel.isAvailable()
            // Without pricing, the price history view is visible only when the product is
            // available. With pricing it is always visible. setPrice below runs in both cases.
            if (!pricingModel.hasPricing()) {
                fragment.viewBinding.productPriceHistoryView.visibility =
                    if (onlineShopping) View.VISIBLE else View.GONE
            } else {
                fragment.viewBinding.productPriceHistoryView.visibility = View.VISIBLE
            }
            fragment.viewBinding.productPriceHistoryView.setPrice(
                price = pricingModel.priceValue,
                unitMeasure = pricingModel.pricingUnitName
            )
            // Screen readers read the descriptor's priceText for this view instead of the values
            // drawn inside it.
            fragment.viewBinding.productPriceHistoryView.contentDescription =
                productConfig.toDescriptor().priceText

            // Updating the save price badge
            val hasPromotionLabel = !pricingModel.promoLabel.isBlank()
            // The badge is visible only for a non-blank promoLabel, and bindLabel runs only then.
            // A badge that was hidden keeps its earlier label.
            with(fragment.viewBinding.savePriceView) {
                setVisible(hasPromotionLabel)
                if (hasPromotionLabel) {
                    bindLabel(
                        info = pricingModel
                    )
                }
            }

            // Country of origin info
            val originModel = productSourceModel.originModel
            // The origin card is laid out and styled only when it is visible. Otherwise only its
            // root is hidden.
            if (originModel.isOriginVisible()) {
                with(fragment.viewBinding.countryOriginBinding.root) {
                    // Updating countryOfOriginBinding
                    setVisible(true)
                    // The cast requires the card's parent to be a LinearLayout; any other parent
                    // throws ClassCastException.
                    val layoutParam = layoutParams as LinearLayout.LayoutParams
                    // Tablets get no side margins, while phones get spacing_16 on both sides.
                    val space = (if (tablet) 0f else resources.getDimension(R.dimen.spacing_16))
                        .toInt()

                    layoutParam.marginEnd = space
                    layoutParam.marginStart = space
                    // Assigning layoutParams again makes the view apply the changed margins and
                    // request a new layout.
                    layoutParams = layoutParam

                    // With an origin flag, the card gets a green spacing_2 stroke on the app
                    // background. Without one, the stroke width is zero and both stroke and
                    // background are transparent.
                    applyRoundedBackground(
                        cornerRadiusResource = R.dimen.spacing_8,
                        strokeWidthResource = if (originModel.hasOriginFlag()) R.dimen.spacing_2 else R.dimen.spacing_0,
                        strokeColorResource = if (originModel.hasOriginFlag()) R.color.green else android.R.color.transparent,
                        backgroundColorResource = if (originModel.hasOriginFlag()) R.color.app_background_color else android.R.color.transparent
                    )

                    fragment.viewBinding.countryOriginBinding.setCountryOrigin(
                        originModel
                    )
                }
            } else {
                // Hiding the country of origin view when it isn't visible
                fragment.viewBinding.countryOriginBinding.root.setVisible(false)
            }

            // Nutritional information
            val nutritionalInfoMap = additionalInfoMap(productConfig)
            (fragment.viewBinding.nutritionList.expandableListAdapter as ExpandableProductAdapter).setExpandableListData(nutritionalInfoMap as LinkedHashMap<Any, List<Pair<Int, Any>>>)
            // The nutrient view is always given the model's nutrition value, even when it is null.
            fragment.viewBinding.productNutritionInfo.setNutrient(productSourceModel.nutrition)
            // The divider needs both nutrition data and a non-empty info map. The body layout
            // further down needs only one of them.
            val shouldShowInfoView =
                productSourceModel.nutrition != null && nutritionalInfoMap.isNotEmpty()
            fragment.viewBinding.productNutritionInfo.setDividerVisibility(shouldShowInfoView)

            // Product Identifier SKU
            val labelResId =
                if (productSourceModel.itemStatus.trolleyEnabled) {
                    // Which disclaimer label is used depends on itemStatus.trolleyEnabled. The
                    // trolley logic further down instead reads statusModel.status.
                    R.string.product_details_disclaimer_online
                } else {
                    R.string.product_details_disclaimer_in_store
                }
            // The SKU value shown is the product id, with the disclaimer above as its label.
            fragment.viewBinding.labelBinding.setValueText(productConfig.productId)
            fragment.viewBinding.labelBinding.setLabelText(productSourceModel.resources.getString(labelResId))

            // The "currently unavailable" subtitle appears exactly when isAvailable() is false.
            // Its text is set on every call.
            fragment.viewBinding.headerSubtitleView.visibility =
                if (!onlineShopping) View.VISIBLE else View.GONE
            fragment.viewBinding.headerSubtitleView.text =
                fragment.getString(R.string.currently_unavailable)

            // Purchase Limits Handling
            val purchaseLimits = ProductWrapper(productSourceModel.product).product.purchaseLimits
            // With no purchaseLimits object, both limits are null, so both groups and the whole
            // limit card are hidden.
            val finalPurchaseLimit = purchaseLimits?.promotionalLimit
            val retailLimit = purchaseLimits?.retailLimit

            with(fragment.viewBinding.limitBinding) {
                // Promotional limits
                promoLimitGroup.setVisible(finalPurchaseLimit != null)
                // The label's spoken text is the localised label with the limit appended directly,
                // with no separator.
                promoLimitLabel.contentDescription =
                    fragment.getString(R.string.promotional_limit) + finalPurchaseLimit
                promoLimitValue.text = finalPurchaseLimit.toString()

                // Retail limit
                retailLimitGroup.setVisible(retailLimit != null)
                retailLimitLabel.contentDescription =
                    fragment.getString(R.string.retail_limit) + retailLimit
                retailLimitValue.text = retailLimit.toString()

                // The limit card stays visible as long as at least one of the two limits exists.
                root.setVisible(finalPurchaseLimit != null || retailLimit != null)
            }

            // Get rounded pixel margins
            val margin = CoreComponentHolder.roundToInt(
                fragment.resources
                    .getDimension(if (tablet) R.dimen.spacing_0 else R.dimen.spacing_4)
            )
            // Buttons on tablets get a spacing_16 start margin and on phones spacing_12. The tags
            // row uses spacing_0 on tablets and spacing_4 on phones.
            val marginLeft =
                CoreComponentHolder.roundToInt(
                    fragment.resources
                        .getDimension(if (tablet) R.dimen.spacing_16 else R.dimen.spacing_12)
                )
            // Updating save to list views styling
            fragment.viewBinding.tagsLayout.run {
                // Each cast must match the parent layout. The tags row sits in a LinearLayout, and
                // the three buttons below sit in a FlexboxLayout.
                val params = layoutParams as LinearLayout.LayoutParams
                params.marginStart = margin
                layoutParams = params
            }
            fragment.viewBinding.addButton.run {
                val params = layoutParams as FlexboxLayout.LayoutParams
                params.marginStart = marginLeft
                layoutParams = params
            }
            fragment.viewBinding.checkoutButton.run {
                val params = layoutParams as FlexboxLayout.LayoutParams
                params.marginStart = marginLeft
                layoutParams = params
            }
            fragment.viewBinding.footerCompose.run {
                val params = layoutParams as FlexboxLayout.LayoutParams
                params.marginStart = marginLeft
                layoutParams = params
            }

            // Accessibility
            fragment.viewBinding.addButton.contentDescription =
                fragment.viewBinding.addButton.context.getString(
                    R.string.accessibility_save_to_list
                )
            // This adds a click-action description for accessibility services, on top of the plain
            // content description set just above.
            AccessibilityUtils.setCustomClickDescription(fragment.viewBinding.addButton,
                fragment.viewBinding.addButton.context.getString(
                    R.string.accessibility_save_to_list_talkback
                )
            )


            // Set favourite icon based on the favourites status
            val isFavourite: Boolean = productSourceModel.itemStatus.isFavourited
            // A favourited product shows the selected icon, and its description offers removal
            // instead of adding.
            fragment.viewBinding.addFabButton.setImageResource(
                if (isFavourite) {
                    R.drawable.ic_favourite_selected
                } else {
                    R.drawable.ic_favourite_normal
                }
            )
            fragment.viewBinding.addFabButton.contentDescription =
                fragment.viewBinding.addFabButton.context.getString(
                    if (isFavourite) {
                        R.string.accessibility_remove_favourites
                    } else {
                        R.string.accessibility_add_to_favourites
                    }
                )

            // These flags feed both the toolbar trolley icon and the checkout button below. The
            // trolley flag comes from statusModel.status.
            val productStatusModel = productSourceModel.statusModel
            val isProductAvailable = productSourceModel.isAvailable()
            val hasPricing = productSourceModel.pricingModel.hasPricing()
            val trolleyStatus = productStatusModel.status
            val trolleyEnabled = trolleyStatus.trolleyEnabled
            // Shop Similar applies only to products with estimated pricing while the trolley is
            // enabled.
            val isShopSimilarAvailable: Boolean =
                productSourceModel.isEstimatedPriced() && trolleyEnabled

            // True if any one of these holds: trolley disabled, product unavailable or no pricing.
            val buttonState = !trolleyEnabled || !isProductAvailable || !hasPricing

            // Set up the menu click listener with the state
            if ((fragment.productBundle as? ProductDetailNavigationItem.ProductDetailsBundle.ProductId)
                    ?.showBadges ?: true
            ) {
                // The menu is inflated only while it is empty, so repeated calls never add
                // duplicate items. This condition is true for every bundle except a ProductId
                // bundle whose showBadges is false.
                with(fragment.viewBinding.toolbar) {
                    // Only load the menu if it's currently empty
                    if (menu == null || menu.size() == 0) {
                        // Load the menu if it's empty
                        inflateMenu(R.menu.product_details_menu)

                        // Add accessibility delegate only once when menu is loaded
                        findViewById<View>(R.id.product_details_add_list)?.also {
                            it.applyAccessibilityDelegate { helper ->
                                helper.setRole(AccessibilityRole.Button)
                                helper.setLabel(object : ComposableContent {
                                    // The label is looked up from resources when it is resolved,
                                    // not when the delegate is set.
                                    override fun resolve(resources: Resources) = resources.getString(R.string.accessibility_save_to_list_talkback)
                                })
                            }
                        }
                    }
                    // The listener is replaced on every call so that it always carries the current
                    // isShopSimilarAvailable value.
                    setOnMenuItemClickListener(
                        ProductDetailsMenuItemListener(
                            fragment,
                            isShopSimilarAvailable
                        )
                    )
                }
            }

            // Both the toolbar icon choice and the checkout button's label use this count.
            val itemsInTrolley: Int = trolleyStatus.trolleyShoppingListCount

            val iconResId: Int
            val iconColor: Int
            val trolleyMenuState: k1_2
            // Starts as empty. Only the two trolley branches at the end of the when below change
            // it.
            var secondaryMenuState: k1_2 = TrolleyIdleStates.empty

            // Branches are tried in order, so Shop Similar takes priority. Example: estimated
            // price, trolley enabled, product unavailable leads to the Shop Similar icon, not the
            // offline state. The item count matters only when neither of the first two branches
            // matches.
            when {
                // If the Shop Similar button is available, use the shop similar icon
                isShopSimilarAvailable -> {
                    // A DISABLED action status gives the expired state with the lighter Dark500
                    // tint. Any other LoadState gives the error state with Dark900.
                    trolleyMenuState =
                        if (actionStatus == LoadState.DISABLED)
                            TrolleyIdleStates.expired
                        else
                            TrolleyIdleStates.error

                    iconResId = R.drawable.ic_bag_shop_similar
                    iconColor =
                        if (actionStatus == LoadState.DISABLED)
                            R.color.Dark500
                        else
                            R.color.Dark900
                }

                // If Product not available or trolley not enabled or there is no pricing, use regular icon
                buttonState -> {
                    trolleyMenuState = TrolleyIdleStates.offline
                    iconResId = R.drawable.ic_outline_cart_add
                    iconColor = R.color.Dark500
                }

                // If items exist, use the filled style icon and active color
                itemsInTrolley > 0 -> {
                    // Example: trolley enabled, product available, priced, not estimated, two
                    // items. That gives idle with refreshing as the secondary state, a filled cart
                    // icon and Dark900.
                    trolleyMenuState = TrolleyIdleStates.idle
                    secondaryMenuState = TrolleyIdleStates.refreshing
                    iconResId = R.drawable.ic_fill_cart

                    // Enable icon and tint based on items in the trolley when enabled
                    iconColor = R.color.Dark900
                }

                // If no items, use regular icon and status tied to the states
                else -> {
                    trolleyMenuState = TrolleyIdleStates.idle
                    secondaryMenuState = TrolleyIdleStates.idle
                    iconResId = R.drawable.ic_outline_cart_add
                    iconColor = R.color.Dark900
                }
            }
            with(fragment.viewBinding.toolbar) {
                // If the menu was never inflated, findItem returns null and the icon update is
                // skipped.
                menu.findItem(R.id.product_details_add_trolley)
                    ?.also { menuItem ->
                        menuItem.icon = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            iconResId
                        )

                        // Apply the colour directly to the icon
                        menuItem.icon?.setTint(ContextCompat.getColor(fragment.requireContext(), iconColor))
                    }
                // The trolley state goes in as the content description and the secondary state as
                // the label of this menu view's accessibility delegate.
                findViewById<View>(R.id.product_details_add_trolley)
                    ?.also { targetView ->
                        targetView.applyAccessibilityDelegate { helper ->
                            helper.setRole(AccessibilityRole.Button)
                            helper.setContentDescription(trolleyMenuState)
                            helper.setLabel(secondaryMenuState)
                        }
                    }
            }

            // Shop Similar visibility/invisibility
            if (isShopSimilarAvailable) {
                // The footer and the checkout button are never both visible: Shop Similar shows
                // the footer in place of the add-to-trolley button.
                fragment.viewBinding.footerCompose.visibility = View.VISIBLE
                fragment.viewBinding.checkoutButton.visibility = View.GONE
            } else {
                fragment.viewBinding.footerCompose.visibility = View.GONE
                fragment.viewBinding.checkoutButton.visibility = View.VISIBLE
            }
            // Add to trolley button
            with(fragment.viewBinding.checkoutButton) {
                val item = TrolleyIdleStates.idle

                // The first matching branch wins. The three disabled-looking branches share the
                // same colours and label and differ only in the accessibility state they apply.
                when {
                    // Trolley is disabled
                    !trolleyEnabled -> {
                        setBackgroundColor(
                            MaterialColors.getColor(this, R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setButtonTintColor(
                            /* view = */ this,
                            /* color = */ MaterialColors.getColor(this, R.attr.primaryButtonTextColorDisabled)
                        )
                        strokeColor = ColorStateList.valueOf(
                            MaterialColors.getColor(this, R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setText(item.getLabel(resources))
                        setIconResource(R.drawable.ic_outline_cart_add)
                        // Disabled-looking buttons have no stroke. The enabled branch sets its own
                        // width.
                        strokeWidth = 0

                        applyAccessibilityDelegate(
                            AccessibilityState.DISABLED
                        )
                    }
                    // Product is unavailable
                    !onlineShopping -> {
                        setBackgroundColor(
                            MaterialColors.getColor(this, R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setButtonTintColor(
                            this,
                            MaterialColors.getColor(this, R.attr.primaryButtonTextColorDisabled)
                        )
                        strokeColor = ColorStateList.valueOf(
                            MaterialColors.getColor(this, R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setText(item.getLabel(resources))
                        setIconResource(R.drawable.ic_outline_cart_add)
                        strokeWidth = 0

                        applyAccessibilityDelegate(
                            AccessibilityState.NOT_AVAILABLE
                        )
                    }
                    // Product has no pricing
                    !hasPricing -> {
                        setBackgroundColor(
                            MaterialColors.getColor(this, R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setButtonTintColor(
                            this,
                            MaterialColors.getColor(this, R.attr.primaryButtonTextColorDisabled)
                        )
                        strokeColor = ColorStateList.valueOf(
                            MaterialColors.getColor(this, R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setText(item.getLabel(resources))
                        setIconResource(R.drawable.ic_outline_cart_add)
                        strokeWidth = 0

                        applyAccessibilityDelegate(
                            AccessibilityState.NOT_AVAILABLE
                        )
                    }
                    // User can interact with the button
                    trolleyEnabled -> {
                        // The stroke width is read from fragment.lazyArgs.value. A value that is
                        // not a Number throws ClassCastException.
                        strokeWidth = (fragment.lazyArgs.value as Number).toInt()

                        // An empty trolley gets primary enabled colours and the idle label.
                        // Otherwise the button uses secondary and tertiary colours and a label
                        // built from the item count.
                        if (itemsInTrolley == 0) {
                            setBackgroundColor(
                                MaterialColors.getColor(this, R.attr.primaryButtonBackgroundColorEnabled)
                            )
                            setButtonTintColor(
                                this,
                                MaterialColors.getColor(this, R.attr.primaryButtonTextColorEnabled)
                            )
                            strokeColor = ColorStateList.valueOf(
                                MaterialColors.getColor(this, R.attr.primaryButtonBackgroundColorEnabled)
                            )
                            setText(item.getLabel(resources))
                            setIconResource(R.drawable.ic_outline_cart_add)
                            applyAccessibilityDelegate(
                                block = PlainAccessibilityDelegate(1)
                            )
                        } else {
                            setBackgroundColor(
                                MaterialColors.getColor(this, R.attr.secondaryFabButtonBackgroundColor)
                            )
                            setButtonTintColor(
                                this,
                                MaterialColors.getColor(this, R.attr.tertiaryButtonTextColorEnabled)
                            )
                            strokeColor = ColorStateList.valueOf(
                                MaterialColors.getColor(this, R.attr.tertiaryButtonStrokeColorEnabled)
                            )
                            // The count is wrapped once here and used for both the button text and
                            // its accessibility delegate, so both describe the same number.
                            val lastItem = ItemsInTrolley(itemsInTrolley)
                            setText(lastItem.getLabel(resources))
                            setIconResource(R.drawable.ic_fill_cart)

                            applyAccessibilityDelegate(
                                block = ActionAccessibilityDelegate(
                                    lastItem,
                                    1
                                )
                            )
                        }
                    }
                }
            }

            // On tablets the footer gets square corners with no stroke, and the three card layouts
            // get spacing_16 corners. On phones all four layouts are square with a spacing_1
            // Dark200 stroke.
            if (tablet) {
                fragment.viewBinding.footerLayout.applyRoundedBackground(
                    cornerRadiusResource = R.dimen.spacing_0,
                    strokeWidthResource = R.dimen.spacing_0,
                    strokeColorResource = R.color.Dark200,
                    backgroundColorResource = R.color.app_background_color
                )
                listOf(
                    fragment.viewBinding.titleBinding.rootLayout,
                    fragment.viewBinding.bodyLayout,
                    fragment.viewBinding.limitBinding.rootLayout
                ).forEach { rootLayout: ViewGroup ->
                    rootLayout.applyRoundedBackground(
                        cornerRadiusResource = R.dimen.spacing_16,
                        strokeWidthResource = R.dimen.spacing_0,
                        strokeColorResource = R.color.Dark200,
                        backgroundColorResource = R.color.app_background_color
                    )
                }
            } else {
                listOf(
                    fragment.viewBinding.footerLayout,
                    fragment.viewBinding.titleBinding.rootLayout,
                    fragment.viewBinding.bodyLayout,
                    fragment.viewBinding.limitBinding.rootLayout
                ).forEach { rootLayout: ViewGroup ->
                    rootLayout.applyRoundedBackground(
                        cornerRadiusResource = R.dimen.spacing_0,
                        strokeWidthResource = R.dimen.spacing_1,
                        strokeColorResource = R.color.Dark200,
                        backgroundColorResource = R.color.app_background_color
                    )
                }
            }

            // Updating Nutritional Info visibility based on values in the payload
            val nutritionList =
                additionalInfoMap(productConfig)
            // Uses OR, unlike the divider's AND. Example: nutrition null and a non-empty map shows
            // the body but hides the divider.
            fragment.viewBinding.bodyLayout.visibility =
                if (productSourceModel.nutrition != null || nutritionList.isNotEmpty()) View.VISIBLE else View.GONE

            // Updating the product name text
            fragment.viewBinding.toolbar.setTitle(productSourceModel.productNameLine)

            // Liquor- BannerCard
            val product = productSourceModel.product
            val liquorContentFragment = product.liquorContentFragment
            // A banner appears only when the liquor fragment parses to a disclaimer and the
            // product is also marked liquor-restricted.
            val isProductLiquorRestricted =
                GenericContentFragmentSerializer.toLiquorContentDisclaimer(liquorContentFragment) != null &&
                        product.isLiquorRestricted
            fragment.viewBinding.contentCompose.setVisibility(if (isProductLiquorRestricted) View.VISIBLE else View.GONE)
            // Set content if needed
            if (isProductLiquorRestricted) {
                // The fragment is parsed a second time here. The !! below depends on this parse
                // also returning non-null, as the check above did.
                val liquorContentDisclaimer: LiquorContentDisclaimer? =
                    GenericContentFragmentSerializer.toLiquorContentDisclaimer(liquorContentFragment)
                // setContent replaces any earlier composition. When not restricted the view is
                // only hidden, and its old content stays.
                fragment.viewBinding.contentCompose.setContent {
                    LiquorDisclaimerContent(
                        liquorContentDisclaimer!!,
                        fragment,
                        tablet
                    )
                }
            }

            // Tobacco- BannerCard
            val isTobaccoRestricted = product.isTobaccoRestricted
            // The tobacco banner is hosted in the view named product_details_recommendations, and
            // that view is visible only for tobacco-restricted products.
            fragment.viewBinding.product_details_recommendations.setVisibility(if (isTobaccoRestricted) View.VISIBLE else View.GONE)
            if (isTobaccoRestricted) {
                fragment.viewBinding.product_details_recommendations.setContent {
                    TobaccoQuitlineBanner(tablet)
                }
            }
        }
        // Returning Unit instead of a suspension marker tells the coroutine machinery that the
        // body finished in one pass.
        return Unit
    }
}

// The fragment's button tint: the icon takes the text colour.
private fun setButtonTintColor(view: ExtendedFloatingActionButton, color: Int) {
    // The icon tint is replaced with a single-colour list so the icon always matches the text,
    // whatever tint it had in the previous state.
    view.setTextColor(color)
    view.iconTint = ColorStateList.valueOf(color)
}
