@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package productdetails2

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.room.migration.bundle.a_2
import com.adobe.marketing.mobile.internal.util.b_2
import com.dorredor.android.core_models.product.LiquorContentDisclaimer
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.productdetails.ProductDetailAccessibilityConfig
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.core_models.product.api.response.GenericContentFragment
import com.dorredor.android.dortatia.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.play.core.assetpacks.N
import com.google.android.play.core.assetpacks.p0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import results.unwrapOrThrow
import app.ui.helpers.setVisible
import app.ui.helpers.applyRoundedBackground
import app.crashlytics.report.isSubtitleClickable
import app.dispatch.LiquorDisclaimerContent
import app.shoppinglist.dao.applyAccessibilityDelegate
import app.shoppinglist.dao.setAccessibilityActionLabel
import app.theme.styles.ComposeSemanticsLambda
import app.lambdas.DispatchingLambda
import app.task.CoreComponentHolder
import app.trolley.addbutton.TrolleyIdleStates
import app.trolley.addbutton.ItemsInTrolley
import app.trolley.addbutton.PlainAccessibilityDelegate
import app.trolley.addbutton.ActionAccessibilityDelegate
import app.loading.LoadState
import app.product.ProductWrapper
import product.item.ProductSourceModel
import app.binding.views2.ProductDetailsBinding
import au.com.melmeren.point.net.engine.k1_2
import compat.ColorResolver
import compat.DrawableResolver

class ProductDetailsUpdater(
    @JvmField val fragment: ProductDetailsFragment,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set by create before invokeSuspend reads it back as a LoadStatus.
     */
    @JvmField
    var result: Any? = null

    /**
     * Each emission gets its own instance holding that emission's value, so two pending
     * invocations cannot overwrite each other's state. All instances share the same fragment.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = ProductDetailsUpdater(fragment, completion)
        c.result = value

        return c
    }

    /**
     * Throws ClassCastException unless the first argument is a LoadStatus and the second a
     * Continuation. invokeSuspend runs to completion here without suspending, so this always
     * returns Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        (create(value as LoadStatus, completion as Continuation<*>) as ProductDetailsUpdater).invokeSuspend(Result.success(Unit))

        return Unit
    }

    /**
     * Rebinds every view from one state. Views are reused across emissions, so each branch below
     * both sets and clears, because a value left from an earlier product would otherwise stay on
     * screen.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any {
        val value: Any? = resumeResult.value
        // Rethrows a failure carried in the resumed value before any view is touched.
        unwrapOrThrow(value)

        val uiState = result as LoadStatus
        // The checks compare against distinct values, so at most one of the four layouts is
        // visible. A status matching none of them hides all four.
        with(fragment.viewBinding) {
            productDetailsErrorLayout.setVisible(uiState == SimpleLoadStatus.Empty)
            productDetailsNoResultsLayout.setVisible(uiState == SimpleLoadStatus.Success)
            productDetailsProgress.setVisible(uiState == SimpleLoadStatus.Loading)
            productDetailsContentLayout.setVisible(uiState is ProductDetailsState)
        }

        // For every other status the content views keep their previous bindings and are only
        // hidden by their container.
        if (uiState is ProductDetailsState) {
            val productConfig = uiState.productConfig
            val tablet = uiState.isTablet
            val actionStatus = uiState.shopSimilarActionStatus

            // Throws ClassCastException unless the config is also a ProductSourceModel.
            val productSourceModel = productConfig as ProductSourceModel
            val priceBinding: ProductDetailsBinding = fragment.viewBinding.priceBinding

            // Price text
            val pricingModel = productSourceModel.pricingModel
            val productDescription = productConfig.toDescriptor() as ProductDetailAccessibilityConfig
            // An empty string when there is no promotion, so the label from an earlier promotion
            // is cleared.
            priceBinding.setTitleText(
                pricingModel.promotion?.priceLabel ?: ""
            )
            priceBinding.setPriceTextColor(
                ColorResolver.getColor(
                    fragment.requireContext(),
                    pricingModel.promotion?.bannerColor ?: R.color.Dark
                )
            )
            priceBinding.setSubtitleText(productDescription.subtitle)

            with(priceBinding.subtitleView) {
                // The flag is added with "or" and removed with "and inv()" so the other paint
                // flags stay as they are. The listener is cleared in the else branch because the
                // view may still hold one from an earlier product.
                if (productSourceModel.product.isSubtitleClickable(isOnlineShopping = productSourceModel.itemStatus.isOnlineShopping)) {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener(
                        ProductDetailsClickListener(
                            fragment,
                            3
                        )
                    )
                } else {
                    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    setOnClickListener(null)
                }
            }

            // Price text display
            priceBinding.setPriceText(pricingModel.priceDisplayText)
            // The separator is always added, so a null pricing description gives text ending in ",
            // ". For example, "$2.00 per 100g, ".
            priceBinding.setPriceDescription(
                "${productDescription.unitPriceText}, ${productDescription.product.pricing?.priceDescriptionText ?: ""}"
            )
            // Uses the same format resource as the title description. This one passes
            // formattedSize, while the description passes sizeText.
            priceBinding.setPriceLabel(
                fragment.getString(
                    /* stringResId = */ R.string.product_details_title,
                    productSourceModel.productNameLine,
                    productSourceModel.product.formattedSize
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
                setVisible(productSourceModel.priceCalculator.isEstimateVisible())
                updatePriceIndicator()

                val label = productSourceModel.priceCalculator.disclaimerText()
                val description = productSourceModel.priceCalculator.disclaimerContentDescription()

                binding.estimateLabel.setText(label)
                binding.estimateLabel.contentDescription = description
            }

            // Updating the short description text
            with(fragment.viewBinding.priceBinding.shortDescriptionView) {
                val shortDescription = productSourceModel.product.internalShortDescription
                // Null and blank are treated the same way. The old text is left in place but
                // hidden.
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
                    val htmlSpannedText = a_2.G1(longDescription)
                    text = htmlSpannedText
                    // Without LinkMovementMethod, the link spans in the text are not tappable.
                    movementMethod = LinkMovementMethod()
                }
            }

            // Worked cases: with a blank aisle and a visible origin card this is true. With a
            // blank aisle, the origin card hidden and non-blank origin text it is false, because
            // that text is shown in the subtitle. Any non-blank aisle makes it false.
            val isEmptyAisle: Boolean =
                productConfig.aisleText.isBlank() &&
                        (productSourceModel.originModel.isOriginVisible() ||
                                productSourceModel.originModel.originText.isBlank())

            val hasLifestyle: Boolean =
                !productSourceModel.product.lifestyle.isNullOrBlank()

            // The header is shown when there is an aisle or subtitle text to show, or when a
            // lifestyle value exists even if both of those are empty.
            if (!isEmptyAisle || hasLifestyle) {
                fragment.viewBinding.titleBinding.root.setVisible(true)
                fragment.viewBinding.titleBinding.setTitleText(
                    productConfig.aisleText
                )
                // The origin text goes in the subtitle only when the country-of-origin card is
                // hidden, so it never appears in both places.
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
            // A product with pricing always shows the price view. Without pricing, it shows only
            // while the product is available.
            if (!pricingModel.hasPricing()) {
                fragment.viewBinding.productDetailsPrice.visibility =
                    if (onlineShopping) View.VISIBLE else View.GONE
            } else {
                fragment.viewBinding.productDetailsPrice.visibility = View.VISIBLE
            }
            fragment.viewBinding.productDetailsPrice.setPrice(
                priceValue = pricingModel.priceValue,
                pricingUnitName = pricingModel.pricingUnitName
            )
            fragment.viewBinding.productDetailsPrice.contentDescription =
                productConfig.toDescriptor().priceText

            // Updating the save price badge
            val hasPromotionLabel = !pricingModel.promoLabel.isBlank()
            with(fragment.viewBinding.savePriceView) {
                // Visibility is updated every time, but the label is bound only when it has text.
                setVisible(hasPromotionLabel)
                if (hasPromotionLabel) {
                    bindLabel(
                        textToDisplay = pricingModel
                    )
                }
            }

            // Country of origin info
            val originModel = productSourceModel.originModel
            if (originModel.isOriginVisible()) {
                with(fragment.viewBinding.countryOriginBinding.root) {
                    // Updating countryOfOriginBinding
                    setVisible(true)
                    // Throws ClassCastException unless the card's parent uses LinearLayout params.
                    // The margins are 0 on tablet and spacing_16 on phone.
                    val layoutParam = layoutParams as LinearLayout.LayoutParams
                    val space = (if (tablet) 0f else resources.getDimension(R.dimen.spacing_16))
                        .toInt()

                    layoutParam.marginEnd = space
                    layoutParam.marginStart = space
                    // Assigning the params back is what makes the changed margins take effect.
                    layoutParams = layoutParam

                    // The green stroke and app background apply only when a flag exists. Otherwise
                    // the stroke is zero width and everything is transparent.
                    applyRoundedBackground(
                        cornerRadiusResource = R.dimen.spacing_8,
                        strokeWidthResource = if (originModel.hasOriginFlag()) R.dimen.spacing_2 else R.dimen.spacing_0,
                        strokeColorResource = if (originModel.hasOriginFlag()) R.color.green else android.R.color.transparent,
                        backgroundColorResource = if (originModel.hasOriginFlag()) R.color.app_background_color else android.R.color.transparent
                    )

                    fragment.viewBinding.countryOriginBinding.setViewModel(
                        originModel
                    )
                }
            } else {
                // Hiding the country of origin view when it isn't visible
                fragment.viewBinding.countryOriginBinding.root.setVisible(false)
            }

            // Nutritional information
            val nutritionalInfoMap = additionalInfoMap(productConfig)
            fragment.adapter.setItems(nutritionalInfoMap)
            fragment.viewBinding.nutritionalInfoView.setNutrient(productSourceModel.nutrition)
            // The divider needs both nutrition and additional info, while the section itself
            // (further down) shows when either one exists.
            val shouldShowInfoView =
                productSourceModel.nutrition != null && nutritionalInfoMap.isNotEmpty()
            fragment.viewBinding.nutritionalInfoView.setDividerVisibility(shouldShowInfoView)

            // Product Identifier SKU
            val labelResId =
                if (productSourceModel.itemStatus.trolleyEnabled) {
                    R.string.product_details_disclaimer_online
                } else {
                    R.string.product_details_disclaimer_in_store
                }
            fragment.viewBinding.labelBinding.setValueText(productConfig.productId)
            fragment.viewBinding.labelBinding.setLabelText(productSourceModel.resources.getString(labelResId))

            // Shown only when the product is unavailable. The text is set every time, whether or
            // not the view is visible.
            fragment.viewBinding.headerSubtitleView.visibility =
                if (!onlineShopping) View.VISIBLE else View.GONE
            fragment.viewBinding.headerSubtitleView.text =
                fragment.getString(R.string.currently_unavailable)

            // Purchase Limits Handling
            val purchaseLimits = ProductWrapper(productSourceModel.product).product.purchaseLimits
            // Both limits are null when the product has no purchase limits.
            val finalPurchaseLimit = purchaseLimits?.promotionalLimit
            val retailLimit = purchaseLimits?.retailLimit

            with(fragment.viewBinding.limitBinding) {
                // Promotional limits
                productDetailsPromotionalLimitGroup.setVisible(finalPurchaseLimit != null)
                // The text and description are set even when a limit is null. In that case the
                // text reads "null", but its group is hidden.
                retailLimitLabel.contentDescription =
                    fragment.getString(R.string.promotional_limit) + finalPurchaseLimit
                retailLimitValue.text = finalPurchaseLimit.toString()

                // Retail limit
                productDetailsRetailLimitGroup.setVisible(retailLimit != null)
                promoLimitLabel.contentDescription =
                    fragment.getString(R.string.retail_limit) + retailLimit
                promoLimitValue.text = retailLimit.toString()

                // The whole card is hidden only when both limits are null.
                root.setVisible(finalPurchaseLimit != null || retailLimit != null)
            }

            // Get rounded pixel margins
            val margin = CoreComponentHolder.roundToInt(
                fragment.resources
                    .getDimension(if (tablet) R.dimen.spacing_0 else R.dimen.spacing_4)
            )
            val marginLeft =
                CoreComponentHolder.roundToInt(
                    fragment.resources
                        .getDimension(if (tablet) R.dimen.spacing_16 else R.dimen.spacing_12)
                )
            // Updating save to list views styling
            fragment.viewBinding.productDetailsListsButtonLayout.run {
                // Throws ClassCastException unless the parent uses LinearLayout params. The three
                // buttons below require FlexboxLayout params instead.
                val params = layoutParams as LinearLayout.LayoutParams
                params.marginStart = margin
                layoutParams = params
            }
            fragment.viewBinding.addToListFab.run {
                val params = layoutParams as FlexboxLayout.LayoutParams
                params.marginStart = marginLeft
                layoutParams = params
            }
            fragment.viewBinding.addToTrolleyFab.run {
                val params = layoutParams as FlexboxLayout.LayoutParams
                params.marginStart = marginLeft
                layoutParams = params
            }
            fragment.viewBinding.shopSimilarFab.run {
                val params = layoutParams as FlexboxLayout.LayoutParams
                params.marginStart = marginLeft
                layoutParams = params
            }

            // Accessibility
            fragment.viewBinding.addToListFab.contentDescription =
                fragment.viewBinding.addToListFab.context.getString(
                    R.string.accessibility_save_to_list
                )
            fragment.viewBinding.addToListFab.setAccessibilityActionLabel(
                fragment.viewBinding.addToListFab.context.getString(
                    R.string.accessibility_save_to_list_talkback
                )
            )


            // Set favourite icon based on the favourites status
            val isFavourite: Boolean = productSourceModel.itemStatus.isFavourited
            fragment.viewBinding.addButton.setImageResource(
                if (isFavourite) {
                    R.drawable.ic_favourite_selected
                } else {
                    R.drawable.ic_favourite_normal
                }
            )
            fragment.viewBinding.addButton.contentDescription =
                fragment.viewBinding.addButton.context.getString(
                    if (isFavourite) {
                        R.string.accessibility_remove_favourites
                    } else {
                        R.string.accessibility_add_to_favourites
                    }
                )

            val productStatusModel = productSourceModel.statusModel
            val isProductAvailable = productSourceModel.isAvailable()
            val hasPricing = productSourceModel.pricingModel.hasPricing()
            val trolleyStatus = productStatusModel.status
            val trolleyEnabled = trolleyStatus.trolleyEnabled
            // Shop Similar needs both an estimate-priced product and an enabled trolley. It also
            // decides which of the two buttons is visible further down.
            val isShopSimilarAvailable: Boolean =
                productSourceModel.isEstimatedPriced() && trolleyEnabled

            // True when the trolley cannot be used: trolley disabled, product unavailable or no
            // pricing.
            val buttonState = !trolleyEnabled || !isProductAvailable || !hasPricing

            // Set up the menu click listener with the state
            if ((fragment.productBundle as? ProductDetailNavigationItem.ProductDetailsBundle.ProductId)
                    ?.showBadges ?: true
            ) {
                with(fragment.toolbar) {
                    // Only load the menu if it's currently empty
                    if (menu == null || menu.size() == 0) {
                        // Load the menu if it's empty
                        inflateMenu(R.menu.product_details_menu)

                        // Add accessibility delegate only once when menu is loaded
                        findViewById<View>(R.id.product_details_add_list)?.also {
                            it.applyAccessibilityDelegate(
                                ComposeSemanticsLambda.instance25
                            )
                        }

                        setOnMenuItemClickListener(
                            ProductDetailsMenuItemListener(
                                fragment = fragment,
                                isShopSimilarAvailable = isShopSimilarAvailable
                            )
                        )
                    }
                }
            }

            val itemsInTrolley: Int = trolleyStatus.trolleyShoppingListCount

            val iconResId: Int
            val iconColor: Int
            val trolleyMenuState: k1_2
            // Only the two count-based branches override this default, so the Shop Similar and
            // offline cases always pass the default as the secondary state.
            var secondaryMenuState: k1_2 = TrolleyIdleStates.defaultState

            // Branch order sets precedence. Shop Similar wins even when buttonState is true, the
            // unusable-trolley check comes next, and only then is the trolley count looked at.
            when {
                // If the Shop Similar button is available, use the shop similar icon
                isShopSimilarAvailable -> {
                    // A DISABLED action status dims the icon to Dark500 and picks the expired
                    // state. Any other status uses Dark900 and the error state.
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
            with(fragment.toolbar) {
                // findItem returns null when the menu was never inflated (showBadges false), and
                // then the icon step is skipped.
                menu.findItem(R.id.product_details_add_trolley)
                    ?.also { menuItem ->
                        menuItem.icon = DrawableResolver.getDrawable(
                            fragment.requireContext(),
                            iconResId
                        )

                        // Apply the colour directly to the icon
                        menuItem.icon?.setTint(ColorResolver.getColor(fragment.requireContext(), iconColor))
                    }
                findViewById<View>(R.id.product_details_add_trolley)
                    ?.also { targetView ->
                        targetView.applyAccessibilityDelegate(
                            DispatchingLambda(
                                trolleyMenuState,
                                22,
                                secondaryMenuState
                            )
                        )
                    }
            }

            // Shop Similar visibility/invisibility
            if (isShopSimilarAvailable) {
                fragment.viewBinding.shopSimilarFab.visibility = View.VISIBLE
                fragment.viewBinding.addToTrolleyFab.visibility = View.GONE
            } else {
                fragment.viewBinding.shopSimilarFab.visibility = View.GONE
                fragment.viewBinding.addToTrolleyFab.visibility = View.VISIBLE
            }
            // Add to trolley button
            with(fragment.viewBinding.addToTrolleyFab) {
                val item = TrolleyIdleStates.idle

                // The branches run in order: trolley disabled, then unavailable, then no pricing.
                // By the last branch trolleyEnabled is already known to be true, so that branch
                // catches every remaining case.
                when {
                    // Trolley is disabled
                    !trolleyEnabled -> {
                        setBackgroundColor(
                            context.N(R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        ProductDetailsFragment.setButtonTintColor(
                            /* view = */ this,
                            /* color = */ context.N(R.attr.primaryButtonTextColorDisabled)
                        )
                        strokeColor = ColorStateList.valueOf(
                            context.N(R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setText(item.l(resources))
                        setIconResource(R.drawable.ic_outline_cart_add)
                        strokeWidth = 0

                        applyAccessibilityDelegate(
                            delegate = ComposeSemanticsLambda.instance26
                        )
                    }
                    // Product is unavailable
                    !onlineShopping -> {
                        setBackgroundColor(
                            context.N(R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        ProductDetailsFragment.setButtonTintColor(
                            this,
                            context.N(R.attr.primaryButtonTextColorDisabled)
                        )
                        strokeColor = ColorStateList.valueOf(
                            context.N(R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setText(item.l(resources))
                        setIconResource(R.drawable.ic_outline_cart_add)
                        strokeWidth = 0

                        applyAccessibilityDelegate(
                            delegate = ComposeSemanticsLambda.instance28
                        )
                    }
                    // Product has no pricing
                    !hasPricing -> {
                        setBackgroundColor(
                            context.N(R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        ProductDetailsFragment.setButtonTintColor(
                            this,
                            context.N(R.attr.primaryButtonTextColorDisabled)
                        )
                        strokeColor = ColorStateList.valueOf(
                            context.N(R.attr.primaryButtonBackgroundColorDisabled)
                        )
                        setText(item.l(resources))
                        setIconResource(R.drawable.ic_outline_cart_add)
                        strokeWidth = 0

                        applyAccessibilityDelegate(
                            delegate = ComposeSemanticsLambda.instance27
                        )
                    }
                    // User can interact with the button
                    trolleyEnabled -> {
                        // Throws ClassCastException unless lazyArgs holds a Number. Every disabled
                        // branch sets the stroke width to 0, so the stroke only shows in the
                        // enabled style.
                        strokeWidth = (fragment.lazyArgs.value as Number).toInt()

                        // Only an exact zero count gets the primary style. Any other count,
                        // including a negative one, takes the filled-cart style and shows the
                        // count text.
                        if (itemsInTrolley == 0) {
                            setBackgroundColor(
                                context.N(R.attr.primaryButtonBackgroundColorEnabled)
                            )
                            ProductDetailsFragment.setButtonTintColor(
                                this,
                                context.N(R.attr.primaryButtonTextColorEnabled)
                            )
                            strokeColor = ColorStateList.valueOf(
                                context.N(R.attr.primaryButtonBackgroundColorEnabled)
                            )
                            setText(item.l(resources))
                            setIconResource(R.drawable.ic_outline_cart_add)
                            applyAccessibilityDelegate(
                                delegate = PlainAccessibilityDelegate(1)
                            )
                        } else {
                            setBackgroundColor(
                                context.N(R.attr.secondaryFabButtonBackgroundColor)
                            )
                            ProductDetailsFragment.setButtonTintColor(
                                this,
                                context.N(R.attr.tertiaryButtonTextColorEnabled)
                            )
                            strokeColor = ColorStateList.valueOf(
                                context.N(R.attr.tertiaryButtonStrokeColorEnabled)
                            )
                            val lastItem = ItemsInTrolley(totalTrolleyItems = itemsInTrolley)
                            setText(lastItem.l(resources))
                            setIconResource(R.drawable.ic_fill_cart)

                            applyAccessibilityDelegate(
                                delegate = ActionAccessibilityDelegate(
                                    lastItem,
                                    direction = 1
                                )
                            )
                        }
                    }
                }
            }

            // On tablet the primary content is square with no stroke, and the other three cards
            // get spacing_16 corners. On phone all four are square with a spacing_1 stroke.
            if (tablet) {
                fragment.viewBinding.productDetailsPrimaryContentView.applyRoundedBackground(
                    cornerRadiusResource = R.dimen.spacing_0,
                    strokeWidthResource = R.dimen.spacing_0,
                    strokeColorResource = R.color.Dark200,
                    backgroundColorResource = R.color.app_background_color
                )
                listOf(
                    fragment.viewBinding.titleBinding.rootLayout,
                    fragment.viewBinding.productDetailsAdditionalContentView,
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
                    fragment.viewBinding.productDetailsPrimaryContentView,
                    fragment.viewBinding.titleBinding.rootLayout,
                    fragment.viewBinding.productDetailsAdditionalContentView,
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
            val nutritionList: Map<String, String> =
                additionalInfoMap(productConfig)
            // Shown when either nutrition or additional info exists, unlike the divider, which
            // needs both.
            fragment.viewBinding.productDetailsAdditionalContentView.visibility =
                if (productSourceModel.nutrition != null || nutritionList.isNotEmpty()) View.VISIBLE else View.GONE

            // Updating the product name text
            fragment.toolbar.setTitle(productSourceModel.productNameLine)

            // Liquor- BannerCard
            val genericContentFragment = GenericContentFragment.Companion
            val product = productSourceModel.product
            val liquorContentFragment = product.liquorContentFragment
            // The banner needs both a parsed disclaimer and the restricted flag. Otherwise it is
            // hidden and its content is left as it was.
            val isProductLiquorRestricted =
                genericContentFragment.toLiquorContentDisclaimer(liquorContentFragment) != null &&
                        product.isLiquorRestricted()
            fragment.viewBinding.productDetailsLiquorLicensingBanner.setVisibility(if (isProductLiquorRestricted) View.VISIBLE else View.GONE)
            // Set content if needed
            if (isProductLiquorRestricted) {
                // The disclaimer is parsed again from the same fragment. The non-null check above
                // is what the !! below relies on.
                val liquorContentDisclaimer: LiquorContentDisclaimer? =
                    genericContentFragment.toLiquorContentDisclaimer(liquorContentFragment)
                val content = p0_2.D(
                    416287933,
                    LiquorDisclaimerContent(
                        liquorContentDisclaimer!!,
                        fragment,
                        tablet
                    ),
                    true
                )
                fragment.viewBinding.productDetailsLiquorLicensingBanner.setContent(content)
            }

            // Tobacco- BannerCard
            val isTobaccoRestricted = product.isTobaccoRestricted()
            // Visibility is set on every emission, but content is set only when the product is
            // restricted.
            fragment.viewBinding.productDetailsTobaccoQuitlineBanner.setVisibility(if (isTobaccoRestricted) View.VISIBLE else View.GONE)
            if (isTobaccoRestricted) {
                val content = p0_2.D(
                    237607845,
                    b_2(3, tablet),
                    true
                )
                fragment.viewBinding.productDetailsTobaccoQuitlineBanner.setContent(content)
            }
        }
        return Unit
    }
}
