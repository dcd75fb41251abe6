/*
 * Inflates the no-product-found layout into this ConstraintLayout and lets callers replace its
 * message text.
 */
package com.dorredor.android.core_product.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorredor.android.dortatia.R

import strings.StringUtils

class NoProductFoundView(context: Context, attrs: AttributeSet) : ConstraintLayout(
    context, attrs
) {

    private val message = lazy { findViewById<TextView>(R.id.no_product_found_message) }


    init {
        LayoutInflater.from(context).inflate(R.layout.include_no_product_found_layout, this, true)
    }


    private fun getMessage(): TextView {
        return message.value as TextView
    }




    fun setMessage(message: String?) {
        // A null message, or one that StringUtils.isEmpty rejects, returns early and leaves
        // whatever text is already shown, whether it came from the layout or an earlier call.
        if (message == null || StringUtils.isEmpty(message)) {
            return
        }

        getMessage().text = message
    }
}
