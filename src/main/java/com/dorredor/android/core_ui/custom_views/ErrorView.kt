/*
 * An error panel with an image, a title, a message and up to two buttons, inflated in init, filled
 * first from XML attributes and adjustable afterwards through setters. Attribute setup goes
 * through the same public setters, so null or blank values keep whatever the layout already shows
 * for the image, title and message. Each button gets its text, content description, visibility and
 * click action separately; the Action helpers combine text and click.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.crashlytics.report.setTextOrHide
import app.shoppinglist.dao.setAccessibilityHint
import app.ui.helpers.setVisible
import com.dorredor.android.dortatia.R

class ErrorView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val errorImageLazy: Lazy<ImageView> = lazy { findViewById(R.id.errorImageView) }
    private val errorImage by errorImageLazy
    private val titleLazy: Lazy<TextView> = lazy { findViewById(R.id.errorTitleText) }
    private val titleView by titleLazy
    private val messageLazy: Lazy<TextView> = lazy { findViewById(R.id.errorMessageText) }
    private val messageView by messageLazy
    private val primaryButtonLazy: Lazy<TextView> = lazy { findViewById(R.id.primaryButton) }
    private val primaryButton by primaryButtonLazy
    private val secondaryButtonLazy: Lazy<TextView> = lazy { findViewById(R.id.secondaryButton) }
    private val secondaryButton by secondaryButtonLazy

    init {
        LayoutInflater.from(context).inflate(R.layout.include_error_layout, this, true)

        // Styleable indices are 0 for the image, 6 for the title, 1 for the message, 2 and 3 for
        // primary text and visibility, and 4 and 5 for secondary text and visibility. Both buttons
        // default to visible.
        context.theme.obtainStyledAttributes(attrs, com.dorredor.android.dortatia.R.styleable.ErrorView, 0, 0).apply {
            try {
                setError(getDrawable(0))
                setTitle(getString(6))
                setMessage(getString(1))

                setPrimaryButtonText(getString(2))
                setPrimaryButtonVisibility(
                    getBoolean(
                        3,
                        true
                    )
                )

                setSecondaryButtonText(getString(4))
                setSecondaryButtonVisibility(
                    getBoolean(
                        5,
                        true
                    )
                )
            } finally {
                recycle()
            }
        }
    }

    /**
     * Sets text and click together and leaves visibility untouched.
     */
    fun setPrimaryButtonAction(text: String?, action: (() -> Unit)) {
        setPrimaryButtonText(text)
        setPrimaryButtonClick(action)
    }

    fun setSecondaryButtonAction(text: String?, action: (() -> Unit)) {
        setSecondaryButtonText(text)
        setSecondaryButtonClick(action)
    }

    fun setError(image: Drawable?) {
        // Null keeps the current image instead of clearing it.
        image?.let { errorImage.setImageDrawable(it) }
    }

    fun setMessage(message: String?) {
        // Null or blank messages are ignored, so the previous text stays rather than being
        // blanked.
        message?.let { if(!it.isBlank()) messageView.text = it }
    }

    fun setTitle(title: String?) {
        title?.let { if(!it.isBlank()) titleView.text = it }
    }

    fun setPrimaryButtonText(text: String?, accessibilityText: String? = null) {
        primaryButton.setTextOrHide(text)
        // The content description mirrors the visible text. The accessibility hint is applied only
        // when one is given, so a null argument keeps any earlier hint.
        primaryButton.contentDescription = text
        accessibilityText?.let { primaryButton.setAccessibilityHint(it) }
    }

    fun setPrimaryButtonClick(primaryButtonOnClick: (() -> Unit)) {
        // Each call replaces the previous listener; the wrapper drops the clicked view so the
        // action takes no arguments.
        primaryButton.setOnClickListener { primaryButtonOnClick() }
    }

    fun setPrimaryButtonVisibility(visible: Boolean) {
        primaryButton.setVisible(visible)
    }

    fun setSecondaryButtonText(text: String?) {
        secondaryButton.setTextOrHide(text)
        secondaryButton.contentDescription = text
    }

    fun setSecondaryButtonClick(secondaryButtonOnClick: (() -> Unit)) {
        // As with the primary button, each call replaces the previous listener.
        secondaryButton.setOnClickListener { secondaryButtonOnClick() }
    }

    fun setSecondaryButtonVisibility(visible: Boolean) {
        secondaryButton.setVisible(visible)
    }
}
