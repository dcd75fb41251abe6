/*
 * Numeric stepper inflated from a layout, with increment and decrement buttons around a value
 * label. Assigning value is the single refresh point: the setter updates the label and enables
 * increment below maxValue and decrement above minValue. At the minimum it may swap in a custom
 * decrement icon that keeps decrement enabled. setEnabled reapplies value so button states follow
 * the view's enabled flag, and taps go to StepperButtonClickListener along with this view.
 */
package com.dorredor.android.core_ui.custom_views.stepper

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorredor.android.core_ui.StyleableAttrs
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import app.ui.support.AppHelper
import androidx.core.content.ContextCompat as DrawableResolver
import app.ui.stepper.StepperButtonClickListener
import app.ui.stepper.StepperListener

class StepperView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var maxValue = 10
    private var minValue = 1
    /**
     * The initializer sets the backing field without running the setter, which is why init assigns
     * value again.
     */
    var value = minValue
        set(value) {
            field = value
            stepperValue.text = "$value"
            stepperValue.isEnabled = isEnabled
            decrement.isEnabled = isEnabled && value > minValue
            increment.isEnabled = isEnabled && value < maxValue
            setMinValueIcon(value)
        }

    private val increment: ImageView by lazy { findViewById(R.id.increment) as ImageView }

    private val decrement: ImageView by lazy {
        findViewById(R.id.decrement) as ImageView
    }

    private val stepperValue: TextView by lazy {
        findViewById(R.id.stepper_textview) as TextView
    }

    @JvmField
    internal var updateListener: StepperListener? = AppHelper()
    private var minValueIcon: Drawable? = null
    var minValueDescription = ""


    /**
     * Runs after the property initializers above it, so the icon and description read here are not
     * overwritten.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_stepper, this, true)
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttrs.attrsH,
                0, 0
            )

            try {
                minValueIcon = a.getDrawable(0)
                minValueDescription = "${a.getString(1)}"
                val stepperQtyViewDrawable = a.getResourceId(2, -1)
                // -1 means the attribute is absent, so the layout's own background stays.
                if (stepperQtyViewDrawable != -1) {
                    stepperValue.background = w_2.M0(context, stepperQtyViewDrawable)
                }
            } finally {
                a.recycle()
            }
        }
        // Runs the setter now that the views exist, so the label, button states and icon start in
        // sync.
        value = minValue
        // Code 0 goes with the decrement button and 1 with the increment button.
        increment.setOnClickListener(StepperButtonClickListener(1, this))
        decrement.setOnClickListener(StepperButtonClickListener(0, this))
    }


    fun setStepperUpdateListener(listener: StepperListener?) {
        updateListener = listener
    }


    fun setQuantityTextBackground(background: Int) {
        stepperValue.background = w_2.M0(context, background)
    }


    fun setValueContentDescription(contentDescription: String) {
        stepperValue.contentDescription = contentDescription
    }

    /**
     * Only stores the bound; button states catch up at the next value assignment or setEnabled
     * call, and a current value outside the new bound is kept.
     */
    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Self-assignment reruns the setter so the enabled state of the label and buttons follows
        // the new flag.
        value = value
        increment.isFocusable = enabled
        decrement.isFocusable = enabled
        val accessibilityValue =
            if (enabled) IMPORTANT_FOR_ACCESSIBILITY_YES
            else IMPORTANT_FOR_ACCESSIBILITY_NO
        increment.importantForAccessibility = accessibilityValue
        decrement.importantForAccessibility = accessibilityValue
        increment.isClickable = enabled
        decrement.isClickable = enabled
    }

    private fun setMinValueIcon(value: Int) {
        // At the minimum with an icon set, for example value 1 with minValue 1, decrement stays
        // enabled along with the view and shows that icon and description. In every other case the
        // standard drawable and text return.
        if (value == minValue && minValueIcon != null) {
            decrement.isEnabled = isEnabled
            decrement.setImageDrawable(minValueIcon)
            decrement.contentDescription = minValueDescription
        } else {
            val context = context
            val decrementViewDrawable = DrawableResolver.getDrawable(context, R.drawable.stepper_decrement_view_drawable)
            decrement.setImageDrawable(decrementViewDrawable)
            decrement.contentDescription = getContext().getString(R.string.stepper_decrement)
        }
    }
}
