/*
 * Sets up an AccessibilityHelper for a checkout slot tag, picked by caseIndex: case 0 uses the tag
 * text as content and adds the open-details label, and every other index uses the same content but
 * makes the host view non-clickable.
 */
package app.checkout.ui2

import app.accessibility2.AccessibilityHelper
import app.checkout.CheckoutSlotTagUiModel
import checkout.CheckoutLabels
import kotlin.jvm.internal.Lambda

internal class AccessibilityLambda(
    private val slot: CheckoutSlotTagUiModel,
    private val caseIndex: Int,
) : Lambda<Unit>(1), Function1<AccessibilityHelper, Unit> {
    override fun invoke(helper: AccessibilityHelper) {
        when (caseIndex) {
            0 -> helper.apply {
                setContent(slot.text)
                setLabel(
                    CheckoutLabels.OPEN_DETAILS,
                )
            }

            else -> helper.apply {
                setContent(slot.text)
                host.isClickable = false
            }
        }
    }
}
