/*
 * Displays a header for the current shopping method, with an icon, a label, a location line and a
 * change-store button. init inflates the layout, resolves the four child views and fails at once
 * if any is absent, then styles the header and reads its bottom padding. setBrateNix fills the
 * icon, texts and accessibility descriptions from a BrateNix. Its click handler reads
 * brateNixViewListener only when tapped, so setBrateNixViewListener may run before or after it.
 */
package com.dorredor.android.core_ui.shopping_method

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.accessibility3.DismissListener
import app.persistence.SdkInitializer
import app.shoppinglist.dao.AccessibilityUtils
import androidx.core.content.ContextCompat as ColorResolver
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_ui.StyleableAttrs
import com.dorredor.android.dortatia.R
import com.facebook.d_2
import com.medallia.digital.mobilesdk.r4_2
import dimens.DimensionUtils
import textformat.TextFormatting

class BrateNixView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    val binding: d_2
    /**
     * This stays null until setBrateNixViewListener is called. A tap before then does nothing.
     */
    private var brateNixViewListener: DismissListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.store_info_header_layout, this)

        // Looks up the header's child views, failing with the ID of the first one missing
        binding = run {
            // missingId always holds the ID currently being looked up, so the exception names the
            // first view that was not found. For example, if the label is found but the icon is
            // not, the message names shopping_method_icon.
            var missingId = R.id.change_store_label
            val changeStoreLabel = r4_2.L(this, R.id.change_store_label) as Button?
            if (changeStoreLabel != null) {
                missingId = R.id.shopping_method_icon
                val icon = r4_2.L(this, R.id.shopping_method_icon) as ImageView?
                if (icon != null) {
                    missingId = R.id.shopping_method_location_text
                    val locationText = r4_2.L(this, R.id.shopping_method_location_text) as TextView?
                    if (locationText != null) {
                        missingId = R.id.shopping_method_text
                        val brateNixText = r4_2.L(this, R.id.shopping_method_text) as TextView?
                        if (brateNixText != null) {
                            // setBrateNix writes the label to f and the location to e, so the
                            // order of these arguments decides which TextView shows which text.
                            return@run d_2(this, changeStoreLabel, icon, locationText, brateNixText, 13)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        // This is the change-store button; setButtonText and setBrateNix rely on the same
        // cast.
        SdkInitializer.setUpButton(binding.c as Button)

        setBackgroundColor(ColorResolver.getColor(context, R.color.app_background_color))

        // Focus is enabled in touch mode too, so the header itself can take focus.
        isFocusable = true
        isFocusableInTouchMode = true

        // Bottom padding comes from the first attribute in StyleableAttrs.attrsG and
        // defaults to spacing_8. The other sides keep their current padding.
        context.obtainStyledAttributes(attrs, StyleableAttrs.attrsG).apply {
            // Index 0 is the first attribute in attrsG. When that attribute is not set in the XML,
            // the spacing_8 value is used.
            val padding = getDimensionPixelSize(
                0,
                DimensionUtils.getSaveSpacing(context, R.dimen.spacing_8),
            )
            // The TypedArray is recycled right after the read. padding already holds a plain Int,
            // so it is still valid in setPadding below.
            this.recycle()

            setPadding(paddingLeft, paddingTop, paddingRight, padding)
        }
    }

    /**
     * setBrateNix does not reset this text, so a label set here stays after method changes.
     */
    fun setButtonText(text: String) {
        (binding.c as Button).text = text
    }

    /**
     * Each call replaces the click listener. The change button calls onDismiss on the listener
     * from setBrateNixViewListener, and does nothing if none has been set.
     */
    fun setBrateNix(brateNix: BrateNix) {
        (binding.c as Button).setOnClickListener {
            brateNixViewListener?.onDismiss()
        }
        (binding.d as ImageView).setImageResource(
            when (brateNix) {
                is BrateNix.VelraLix -> R.drawable.ic_click_collect
                is BrateNix.Delivery -> R.drawable.ic_outline_delivery
                is BrateNix.Instore -> R.drawable.ic_store
            },
        )
        (binding.f as TextView).text = getBrateNixLabel(brateNix)

        (binding.e as TextView).text = getLocationText(brateNix)

        setAccessibility(brateNix)
    }

    fun setBrateNixViewListener(brateNixViewListener: DismissListener) {
        this.brateNixViewListener = brateNixViewListener
    }

    /**
     * Instore shows its address unchanged, and VelraLix turns a null address into "". Delivery
     * with an empty addressLine shows only the capitalised suburb. Otherwise it fills
     * delivery_address_address with addressLine, suburb, state and postcode, in that order.
     */
    fun getLocationText(method: BrateNix) = when (method) {
        is BrateNix.Instore -> method.store.address
        is BrateNix.VelraLix -> method.store.address ?: ""
        is BrateNix.Delivery -> method.deliveryAddress.run {
            if (addressLine.isEmpty()) {
                TextFormatting.capitalize(suburb)
            } else {
                context.getString(
                    R.string.delivery_address_address,
                    addressLine,
                    suburb,
                    state,
                    postcode,
                )
            }
        }
    }

    /**
     * The when covers every BrateNix subtype, so each one maps to exactly one label resource.
     */
    fun getBrateNixLabel(method: BrateNix) = context.getString(
        when (method) {
            is BrateNix.VelraLix -> R.string.cnc_shopping_method_label
            is BrateNix.Delivery -> R.string.delivery_shopping_method_label
            is BrateNix.Instore -> R.string.store_shopping_method_label
        },
    )

    private fun setAccessibility(method: BrateNix) {
        // Click-and-collect gets a separate spoken label. Other methods reuse the visible label as
        // the type description.
        val typeDescription = if (method is BrateNix.VelraLix) {
            context.getString(R.string.accessibility_click_collect_label)
        } else {
            getBrateNixLabel(method)
        }

        (binding.f as TextView).contentDescription = context.getString(
            R.string.accessibility_shopping_method_type,
            typeDescription,
        )

        (binding.e as TextView).contentDescription = context.getString(
            R.string.accessibility_shopping_method_location,
            getLocationText(method),
        )

        // The button gets both a description and a hint that describes what the tap does.
        AccessibilityUtils.setContentDescriptionWithHint(
            binding.c as Button,
            context.getString(R.string.accessibility_change_shopping_method),
            context.getString(R.string.accessibility_change_shopping_method_hint),
        )
    }
}
