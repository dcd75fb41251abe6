/*
 * Sets up accessibility for a trolley button by using the refreshing idle-state text as the label
 * and the button value as the content description; only kind 0 also gives the element the Button
 * role.
 */
package app.trolley.addbutton

import app.accessibility2.AccessibilityHelper
import app.accessibility2.AccessibilityRole

class ActionAccessibilityDelegate(private val button: ItemsInTrolley, private val kind: Int) : (AccessibilityHelper) -> Unit {
    override fun invoke(helper: AccessibilityHelper) {
        val label = TrolleyIdleStates.refreshing
        val desc = button
        // Any kind other than 0 skips setRole, so the label and description are still set but no
        // role is assigned.
        when (kind) {
            0 -> {
                helper.setRole(AccessibilityRole.Button)
                helper.setContentDescription(desc)
                helper.setLabel(label)
            }
            else -> {
                helper.setContentDescription(desc)
                helper.setLabel(label)
            }
        }
    }
}
