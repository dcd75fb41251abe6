/*
 * Shows a full shopping-list product card: image, name with subtitle, price with its unit price, a
 * save pill, an unavailable label, a checkbox with checked overlay, and a quantity stepper. The
 * layout is inflated into the card in init, and child views are looked up lazily afterwards. The
 * private setters each read one aspect of a ListItemRow, and availability decides whether price
 * and save pill appear at all. setProductCardListener wires taps and stepper clicks to a
 * ProductCardListener, and the companion helpers keep the stepper's content description and spoken
 * announcements in step with the quantity.
 */
package com.dorredor.android.core_list.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dorredor.android.core_product.ui.price.ProductSavePriceView
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.dortatia.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.play.core.assetpacks.z0_2
import app.shoppinglist.item.ListItemRow
import app.list.ui.ProductCardListener
import app.ui.stepper.StepperListener
import app.specials.PromotionType
import app.crashlytics.report.setTextOrHide as setTextOrHidden
import app.ui.helpers.setVisible
import app.ui.image.loadImage
import app.shoppinglist2.ShoppingListItemViewModel
import app.accessibility2.CurrencyFormats

class ShoppingListProductCard
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : FrameLayout(context, attrs) {
        private val productLayout by lazy { findViewById<View>(R.id.product_layout) }
        private val productImage by lazy { findViewById<ImageView>(R.id.item_card_photo) }
        private val productName by lazy { findViewById<TextView>(R.id.item_card_title) }
        private val productPrice by lazy { findViewById<TextView>(R.id.item_card_price) }
        private val productPriceLayout by lazy { findViewById<FlexboxLayout>(R.id.item_card_price_layout) }
        private val productSavePrice by lazy { findViewById<ProductSavePriceView>(R.id.item_card_save_price) }
        private val productUnAvailable by lazy { findViewById<TextView>(R.id.item_card_unavailable) }
        private val checkBox by lazy { findViewById<MaterialCheckBox>(R.id.item_select_checkbox) }
        private val checkedOverlay by lazy { findViewById<View>(R.id.item_checked_overlay) }
        private val stepper by lazy { findViewById<StepperView>(R.id.quantitySelectStepper) }

        init {
            LayoutInflater.from(context).inflate(R.layout.shopping_list_product_item_card, this, true)
        }

        private fun setChecked(item: ListItemRow) {
            val metaData = item.itemMetadata
            val isEnabled = metaData.isEnabled
            val isChecked = metaData.isChecked()
            if (isEnabled) {
                checkBox.isChecked = isChecked
                checkBox.setVisible(true)
                // Unchecked flagged rows keep the stepper and overlay from before; a checked row
                // disables the stepper and shows the overlay.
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

        private fun setImageURL(imageURL: String?) {
            productImage.loadImage(imageURL, R.drawable.ic_no_products)
        }

        private fun setProductAvailability(isAvailable: Boolean) {
            // The price block and the unavailable label are always opposite: available shows the
            // price layout and hides the label, unavailable does the reverse.
            productPriceLayout.visibility = if (isAvailable) View.VISIBLE else View.GONE
            productUnAvailable.visibility = if (isAvailable) View.GONE else View.VISIBLE
        }

        private fun setProductName(item: ListItemRow) {
            productName.setTextOrHidden(context.getString(R.string.product_title, item.displayName, item.subtitle))
        }

        private fun setProductPrice(item: ListItemRow) {
            val isAvailable = item.isAvailable
            productPrice.isVisible = isAvailable
            // For an unavailable item the price view is hidden and its old text is left in place.
            if (!isAvailable) return
            var priceText: CharSequence? = null
            if (item.isAvailable) {
                val pricingInfo = item.productActions
                // A null priceValue skips formatting, which leads to the price-unavailable string
                // below.
                val formattedPrice = pricingInfo.priceValue?.let { CurrencyFormats.formatCurrency(it) }
                priceText =
                    if (formattedPrice != null) {
                        // Price, then the unit price in the tertiary text colour
                        val unitPrice = pricingInfo.comparisonPrice
                        val builder = SpannableStringBuilder()
                        builder.append(formattedPrice + " | ")
                        val span = ForegroundColorSpan(z0_2.N(context, R.attr.textColorRocketTertiary))
                        // The span starts after the separator, so only the unit price is coloured;
                        // for example, formatted price "$3.00" and unit price "$0.50/100g" give
                        // "$3.00 | $0.50/100g" with colour from offset 8 on.
                        val start = builder.length
                        builder.append(unitPrice)
                        // INCLUSIVE_EXCLUSIVE makes text inserted at the span start take the
                        // colour, while text appended at the end does not.
                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // SpannedString copies the builder into an immutable value for the
                        // TextView.
                        SpannedString(builder)
                    } else {
                        context.getString(R.string.price_unavailable)
                    }
            }
            productPrice.text = priceText
        }

        private fun setQuantity(item: ListItemRow) {
            val shoppingListContext = item.listItemActions
            // Only shopping-list rows get the stepper; the range 1 to 99 is set before the
            // quantity and its content description are written.
            val handledItemShoppingListContext = shoppingListContext.isShoppingList
            if (handledItemShoppingListContext) {
                stepper.setMaxValue(99)
                stepper.setMinValue(1)
                stepper.value = shoppingListContext.listItem.qty
                setQuantityContentDescription(this, shoppingListContext.listItem.qty, stepper)
            }
            stepper.setVisible(handledItemShoppingListContext)
        }

        private fun setSavePrice(item: ListItemRow) {
            val isAvailable = item.isAvailable
            if (!isAvailable) {
                productSavePrice.setVisible(false)
                return
            }
            val pricingInfo = item.productActions
            // The promotion type is read only when productActions is a ShoppingListItemViewModel;
            // otherwise displayStatus is null and the locked check below lets the pill through.
            val displayStatus = (pricingInfo as? ShoppingListItemViewModel)?.product?.pricing?.promotionType
            // Locked and dropped-and-locked promotions show no save pill, and the view is
            // hidden.
            productSavePrice.setVisible(false)
            if (displayStatus?.equals(PromotionType.DROPPEDNLOCKED.promotionTypeName) != true &&
                displayStatus?.equals(PromotionType.LOCKED.promotionTypeName) != true
            ) {
                // A non-blank promo label wins over the promotion's secondary pill; with neither,
                // the view stays hidden from the reset above.
                if (!pricingInfo.promoLabel.isNullOrBlank()) {
                    productSavePrice.apply {
                        setVisible(true)
                        bindLabel(pricingInfo)
                    }
                } else {
                    val config = pricingInfo.promotion?.secondaryPill
                    productSavePrice.apply {
                        setVisible(config != null)
                        config?.let { pill ->
                            val label = pill.label
                            // The pill label doubles as the content description, so screen readers
                            // speak the same text that is shown.
                            text = label
                            applyBannerStyle(pill.backgroundColor, pill.labelColor)
                            contentDescription = label
                        }
                    }
                }
            }
        }

        fun setProductCardListener(listener: ProductCardListener?) {
            // Each call replaces the earlier click and stepper listeners; with a null listener
            // taps do nothing, but stepper clicks still change the value and the accessibility
            // text.
            productLayout.setOnClickListener { listener?.onProductClicked() }
            stepper.setStepperUpdateListener(
                object : StepperListener {
                    // The stepper hands over the value at click time; the new value is set here.
                    override fun onDecrease(value: Int, stepperView: StepperView) {
                        // For example, value 3 becomes 2, and both callbacks below then read 2
                        // back from the stepper.
                        stepperView.value = value - 1
                        onValueChange(stepperView)
                        onValueChangeCompleted(stepperView)
                    }

                    override fun onIncrease(value: Int, stepperView: StepperView) {
                        stepperView.value = value + 1
                        onValueChange(stepperView)
                        onValueChangeCompleted(stepperView)
                    }

                    fun onValueChange(stepperView: StepperView) {
                        // The content description is refreshed before the listener is told, so it
                        // already matches the new value.
                        setQuantityContentDescription(this@ShoppingListProductCard, stepperView.value, stepperView)
                        listener?.onStepperUpdate(stepperView.value, stepperView)
                    }

                    fun onValueChangeCompleted(stepperView: StepperView) {
                        // The completed callback runs right after onValueChange in the same click,
                        // following the announcement.
                        announceQuantity(this@ShoppingListProductCard, stepperView.value, stepperView)
                        listener?.onStepperUpdateCompleted(stepperView.value, stepperView)
                    }
                },
            )
        }

        companion object {
            @JvmStatic
            private fun setQuantityContentDescription(
                card: ShoppingListProductCard,
                quantity: Int,
                stepper: StepperView,
            ) {
                // The quantity is formatted into the accessibility_quantity string and set as the
                // stepper's value description.
                val accessibilityQuantity = stepper.context.getString(R.string.accessibility_quantity, quantity)
                stepper.setValueContentDescription(accessibilityQuantity)
            }

            @JvmStatic
            private fun announceQuantity(
                card: ShoppingListProductCard,
                quantity: Int,
                stepper: StepperView,
            ) {
                // Zero or less is not spoken, so decreasing from 1 to 0 announces nothing.
                if (quantity > 0) {
                    card.announceForAccessibility(stepper.context.getString(R.string.accessibility_quantity, quantity))
                }
            }
        }
    }
