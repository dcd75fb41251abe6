/*
 * A MaterialButton that can only be checked from outside. Tapping an unchecked button just
 * notifies toggleListener, and the owner must set isChecked itself. Tapping a checked button does
 * nothing. Accessibility reads its state as active or not active.
 */
package com.dorredor.android.core_ui.shopping_method

import android.content.Context
import android.util.AttributeSet
import app.accessibility3.ViewClickListener
import app.shoppinglist.dao.AccessibilityUtils
import com.dorredor.android.dortatia.R
import com.google.android.material.button.MaterialButton

class CheckableRadioButton(
    context: Context,
    attrs: AttributeSet?,
) : MaterialButton(context, attrs, 0) {

    var toggleListener: ViewClickListener? = null

    init {
        AccessibilityUtils.setAccessibilityStateProvider(this) { view ->
            if (isChecked) {
                view.context.getString(R.string.accessibility_shopping_method_active)
            } else {
                view.context.getString(R.string.accessibility_shopping_method_not_active)
            }
        }
    }

    /**
     * Without this override, the button would flip its checked state on every click.
     */
    override fun toggle() {
        if (!isChecked) {
            toggleListener?.onViewClick(this)
        }
    }
}
