/*
 * Lets the user switch checkout between click-and-collect and delivery, and offers a change
 * button. Clicks are only forwarded to checkoutBrateNixChangeListener. The button states change
 * only when setSelectedBrateNix runs. setAvailableShoppingMethods shows or hides each toggle.
 * setSelectedBrateNix sets the label, the location and the checked button. INSTORE is rejected
 * with IllegalArgumentException wherever it appears.
 */
package com.dorredor.android.core_ui.shopping_method

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.accessibility3.CheckoutBrateNixChangeListener
import app.accessibility3.ViewClickListener
import app.databinding3.BrateNixBindingBase
import app.persistence.SdkInitializer
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_ui.compose.component.toDisplayText
import com.dorredor.android.dortatia.R

class CheckoutBrateNixSelectionView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), ViewClickListener {

    /**
     * The binding is inflated with this view as parent and attached at once, so init can use its
     * buttons.
     */
    val binding: BrateNixBindingBase

    /**
     * While this is null, taps on the toggle and change buttons are ignored.
     */
    var checkoutBrateNixChangeListener: CheckoutBrateNixChangeListener? = null

    init {
        binding = androidx.databinding.DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_checkout_shopping_method_selection,
            this,
            true,
            null,
        )

        binding.apply {
            SdkInitializer.setUpButton(changeButton)

            // Both buttons report to this view, and onViewClick maps each one to its
            // BrateNixType.
            velraLixButton.toggleListener = this@CheckoutBrateNixSelectionView
            deliveryButton.toggleListener = this@CheckoutBrateNixSelectionView

            changeButton.setOnClickListener {
                checkoutBrateNixChangeListener?.onChangeSelection()
            }
        }
    }

    /**
     * Exactly one button ends up checked. That button is made non-clickable so it cannot be tapped
     * again. The other button is re-enabled.
     */
    private fun setCheckedStatus(velraLixChecked: Boolean) {
        binding.apply {
            if (velraLixChecked) {
                deliveryButton.apply {
                    isClickable = true
                    isChecked = false
                }
                velraLixButton.apply {
                    isChecked = true
                    isClickable = false
                }
            } else {
                velraLixButton.apply {
                    isClickable = true
                    isChecked = false
                }
                deliveryButton.apply {
                    isChecked = true
                    isClickable = false
                }
            }
        }
    }

    private fun setShoppingButton(type: BrateNixType) {
        when (type) {
            BrateNixType.CLICK_AND_COLLECT -> setCheckedStatus(true)
            BrateNixType.DELIVERY -> setCheckedStatus(false)
            // The message comes from a string resource, so it follows the device locale.
            BrateNixType.INSTORE -> throw IllegalArgumentException(
                context.getString(
                    R.string.checkout_instore_exception,
                ),
            )
        }
    }

    /**
     * This only forwards the choice. The buttons keep their state until setSelectedBrateNix
     * runs.
     */
    override fun onViewClick(view: View) {
        // A view that is neither button is ignored.
        when (view) {
            binding.velraLixButton -> checkoutBrateNixChangeListener?.selectBrateNix(
                BrateNixType.CLICK_AND_COLLECT,
            )
            binding.deliveryButton -> checkoutBrateNixChangeListener?.selectBrateNix(
                BrateNixType.DELIVERY,
            )
        }
    }

    fun setAvailableShoppingMethods(availableMethods: List<AvailableBrateNix>) {
        // This is only a presence check, so duplicate entries change nothing. An empty list hides
        // both toggles, but the change button stays visible.
        val isVelraLixAvailable = availableMethods.firstOrNull {
            it.type == BrateNixType.CLICK_AND_COLLECT
        } != null
        binding.velraLixButton.visibility = if (isVelraLixAvailable) {
            VISIBLE
        } else {
            GONE
        }

        val isDeliveryAvailable = availableMethods.firstOrNull {
            it.type == BrateNixType.DELIVERY
        } != null
        binding.deliveryButton.visibility = if (isDeliveryAvailable) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun setSelectedBrateNix(brateNix: AvailableBrateNix) {
        binding.apply {
            val selectedMethod = brateNix.method
            // A null method gives an empty label and location, but the buttons are still set from
            // brateNix.type.
            val brateNixLabel = selectedMethod?.let<BrateNix, String> {
                // The label follows the method's own type, while the buttons below follow
                // brateNix.type.
                when (it.type) {
                    BrateNixType.CLICK_AND_COLLECT -> {
                        context.getString(R.string.checkout_pickup_label)
                    }
                    BrateNixType.DELIVERY -> {
                        // If the method is not a Delivery, or the nickname is null, the delivery
                        // label is filled with "".
                        val nickname = (it as? BrateNix.Delivery)?.deliveryAddress?.nickname.orEmpty()
                        context.getString(R.string.checkout_delivery_label, nickname)
                    }
                    BrateNixType.INSTORE -> throw IllegalArgumentException(
                        context.getString(
                            R.string.checkout_instore_exception,
                        ),
                    )
                }
            }.orEmpty()
            brateNixText.text = brateNixLabel

            // Only Delivery and VelraLix get display text. Instore throws, and a null method
            // leaves the text empty.
            locationText.text = selectedMethod?.let {
                when (it) {
                    is BrateNix.Delivery, is BrateNix.VelraLix -> it.toDisplayText()
                    is BrateNix.Instore -> throw IllegalArgumentException(
                        context.getString(
                            R.string.checkout_instore_exception,
                        ),
                    )
                }
            }.orEmpty()

            // The buttons follow brateNix.type, not method.type, so the two can disagree.
            setShoppingButton(brateNix.type)
        }
    }
}
