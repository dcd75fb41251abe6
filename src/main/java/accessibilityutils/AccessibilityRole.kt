/*
 * Sets the class name that a view reports to accessibility services, taking it from a role enum.
 */
package accessibilityutils

import accessibilityroles.AccessibilityRoles
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Screen readers announce the view with the role's widget class.
 */
fun setAccessibilityRole(view: View, role: AccessibilityRoles) {
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // Calling super first keeps the node info that the view would report anyway; only the
            // class name is then overwritten with the role's.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = role.className
        }
    })
}
