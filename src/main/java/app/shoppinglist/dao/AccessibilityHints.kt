/*
 * Adds a screen-reader hint to a view by installing an accessibility delegate.
 */
package app.shoppinglist.dao

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Gives the view an accessibility hint, read after its text.
 */
fun View.setAccessibilityHint(hint: String) {
    // A view holds one delegate, so a later helper that sets another delegate on this view
    // replaces this hint.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.hintText = hint
        }
    })
}
