/*
 * Sets up accessibility using the empty idle-state text as both the label and the content
 * description, with no per-button value; only kind 0 also sets the Button role.
 */
package app.trolley.addbutton

import app.accessibility2.AccessibilityHelper
import app.accessibility2.AccessibilityRole

class PlainAccessibilityDelegate(private val kind: Int) : (AccessibilityHelper) -> Unit {
    override fun invoke(helper: AccessibilityHelper) {
        val label = TrolleyIdleStates.empty
        when (kind) {
            0 -> {
                helper.setRole(AccessibilityRole.Button)
                helper.setContentDescription(label)
                helper.setLabel(label)
            }
            else -> {
                helper.setContentDescription(label)
                helper.setLabel(label)
            }
        }
    }
}
