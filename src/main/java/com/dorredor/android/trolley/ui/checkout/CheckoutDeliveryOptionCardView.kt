package com.dorredor.android.trolley.ui.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.accessibility3.ViewClickListener
import com.google.android.material.card.MaterialCardView

/**
 * A checkable card with a title and a subtitle for one delivery option. Clicking an unchecked card
 * checks it and tells the toggle listener; clicking a checked card does nothing.
 */
class CheckoutDeliveryOptionCardView(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs) {

    var clickListener: ViewClickListener? = null

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)

    init {
        isCheckable = true
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        })
        setOnClickListener {
            if (!isChecked) {
                isChecked = true
                clickListener?.onViewClick(this)
            }
        }
    }

    fun setTitles(title: String, subtitle: String) {
        titleView.text = title
        subtitleView.text = subtitle
    }

    fun setToggleListener(listener: ViewClickListener) {
        clickListener = listener
    }

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }
}
