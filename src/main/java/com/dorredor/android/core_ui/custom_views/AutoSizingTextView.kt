/*
 * Shows each new text at the largest size, then lets the platform's uniform auto-sizing shrink it
 * within a pixel range read from XML attributes. The constructor fills the range, setText resets
 * to the maximum and posts the auto-size pass, and the companion applies that pass with bounds
 * forced into a valid order.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.dorredor.android.dortatia.R
import com.google.android.material.textview.MaterialTextView
import kotlin.math.max

class AutoSizingTextView @JvmOverloads constructor (context: Context, attrs: AttributeSet) : MaterialTextView(context, attrs) {

    private var minTextSize = 20
    private var maxTextSize = 40

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AutoSizingTextView, 0, 0).apply {
            try {
                // Both bounds are read as pixel sizes; a missing attribute keeps the 20 or 40 px
                // default.
                minTextSize = getDimensionPixelSize(1, 20)
                maxTextSize = getDimensionPixelSize(0, 40)
            } finally {
                recycle()
            }
        }
    }

    // Text is set at the maximum size, then auto-sizing is applied again once posted
    override fun setText(text: CharSequence?, type: BufferType?) {
        // Auto-sizing is switched off first so the fixed size set below sticks while the new text
        // is laid out.
        if (Build.VERSION.SDK_INT >= 27) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        } else {
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize.toFloat())
        super.setText(text, type)
        post { applyAutoSizing(this) }
    }

    companion object {
        /**
         * Lets outside code rerun the auto-size pass without resetting the text.
         */
        @JvmStatic
        fun adjustTextSize(textView: AutoSizingTextView) = applyAutoSizing(textView)

        private fun applyAutoSizing(textView: AutoSizingTextView) {
            // Bounds are clamped so min is at least 1 and max exceeds min: min 30 and max 25
            // become 30..31. The step is 1 px.
            val minSize =  max(textView.minTextSize, 1)
            val maxSize =  max(textView.maxTextSize, minSize + 1)

            if (Build.VERSION.SDK_INT >= 27) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textView,
                    minSize,
                    maxSize,
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
            } else {
                textView.setAutoSizeTextTypeUniformWithConfiguration(
                    minSize,
                    maxSize,
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
        }
    }
}
