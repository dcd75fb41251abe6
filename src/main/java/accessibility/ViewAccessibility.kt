package accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.accessibility2.AccessibilityDelegate
import app.accessibility2.AccessibilityHelper
import com.dorredor.android.core_ui.compose.component.AccessibilityState

/**
 * Runs the block each time the view's accessibility info is built.
 */
fun View.applyAccessibilityState(block: (AccessibilityHelper) -> Unit) {
    ViewCompat.setAccessibilityDelegate(this, AccessibilityDelegate(0, block))
}

/**
 * Reads out why the view can't be used now, and marks it disabled where the state says so.
 */
fun View.applyAccessibilityState(state: AccessibilityState) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.contentDescription = host.context.getString(state.description)
            info.isEnabled = state.enabled
        }
    })
}
