/*
 * Wraps an inflated MaterialButton and ProgressBar, picking one of four layouts from a styled
 * variant attribute. It switches between a normal state and a loading state in which the spinner
 * shows and clicks are blocked. setLoading drives the button's clickability, icon, spinner
 * visibility and label, and updateButtonLabel keeps the container's content description in step
 * with the text. Accessibility is handled on the container, which carries the description and the
 * announcement while the inner views are excluded. The text setter reads the progress bar, so the
 * progress bar must be bound before text is first assigned, as the init block does.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.search.ui.ButtonVariant
import com.dorredor.android.core_ui.StyleableAttrs
import com.dorredor.android.dortatia.R
import com.google.android.material.button.MaterialButton

/**
 * Provides a progress bar that intercepts user interactions when visible. Wrapped around an actual
 * button.
 */
class ProgressButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Used when the variant attribute is absent or negative.
         */
        private val DEFAULT_STYLE = ButtonVariant.SECONDARY
    }

    lateinit var button: MaterialButton
    private lateinit var progressBar: ProgressBar

    /**
     * Stored rather than applied here; setLoading puts it on the button as the icon only when not
     * loading.
     */
    var buttonDrawable: Drawable? = null
    var text: CharSequence = ""
        set(value) {
            field = value
            // Reapplies the label for the current state, so setting text while loading keeps the
            // button label empty.
            updateButtonLabel(loading = progressBar.isVisible)
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.attrsF)
        // The attribute holds a ButtonVariant ordinal, and -1 means absent, which falls back to
        // the default.
        val typeValue = attributes.getInt(2, -1)
        val type = if (typeValue >= 0) ButtonVariant.values()[typeValue] else DEFAULT_STYLE
        // Every branch expects its layout to contain the same two ids, and throws
        // NullPointerException naming whichever one is missing.
        when (type) {
            ButtonVariant.SECONDARY -> {
                LayoutInflater.from(context).inflate(R.layout.progress_button_secondary_view, this)
                button = ViewBindings.findChildViewById<MaterialButton>(this, R.id.progress_button)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_button))
                progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progress_loading)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_loading))
            }
            ButtonVariant.TERTIARY -> {
                LayoutInflater.from(context).inflate(R.layout.progress_button_tertiary_view, this)
                button = ViewBindings.findChildViewById<MaterialButton>(this, R.id.progress_button)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_button))
                progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progress_loading)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_loading))
            }
            ButtonVariant.GHOST -> {
                LayoutInflater.from(context).inflate(R.layout.progress_button_ghost_view, this)
                button = ViewBindings.findChildViewById<MaterialButton>(this, R.id.progress_button)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_button))
                progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progress_loading)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_loading))
            }
            ButtonVariant.RETRY -> {
                LayoutInflater.from(context).inflate(R.layout.progress_button_retry_view, this)
                button = ViewBindings.findChildViewById<MaterialButton>(this, R.id.progress_button)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_button))
                progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progress_loading)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_loading))
            }
        }
        buttonDrawable = attributes.getDrawable(1)
        // Assigned after the views are bound because the setter reads progressBar.
        text = attributes.getText(0) ?: ""
        isClickable = true
        // The container is the single accessible element, and the children below are hidden from
        // accessibility services so they are not read twice.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        button.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        progressBar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Sets the initial non-loading state: spinner hidden, icon applied, label shown and
        // description set to the text followed by ", button".
        setLoading(false)
        attributes.recycle()
    }

    fun setClickHandlers(action: () -> Unit) {
        // The same action goes on both the button and the container, so a tap on either fires it.
        // setLoading turns off clickability on both while loading.
        button.setOnClickListener { action() }
        setOnClickListener { action() }
    }

    private fun updateButtonLabel(loading: Boolean) {
        if (loading) {
            button.text = ""
            // During loading the label is cleared so only the spinner shows, and the description
            // becomes the loading message.
            contentDescription = context.getText(R.string.blocking_message_loading)
        } else {
            button.text = text
            contentDescription = "${text}, button"
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwarded so the inner button's enabled look follows the container.
        button.isEnabled = enabled
    }

    fun setLoading(loading: Boolean) {
        button.isClickable = !loading
        button.icon = if (loading) null else buttonDrawable
        isClickable = !loading
        progressBar.isVisible = loading
        if (loading) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
            if (accessibilityManager?.isEnabled == true) {
                announceForAccessibility(context.getText(R.string.blocking_message_loading))
            }
        }
        updateButtonLabel(loading)
    }
}
