package app.accessibility

import app.accessibility2.AccessibilityHelper
import app.accessibility2.AccessibilityRole
import app.checkout.BaggingUiModel
import app.checkout.DayUiModel
import app.checkout.SlotUiModel
import app.checkout.databinding.CheckoutSlotBaseBinding
import app.checkout.databinding.TrolleyHeaderBinding

/**
 * The accessibility info of the checkout selector rows (bagging option, day card, slot row);
 * [caseIndex] selects the row kind and [payload] is its model. Each row is one choice of a
 * single-choice list, so it is read as a radio button with the row's text. Cases 12 and 13 are the
 * order total and trolley total lines of the checkout totals, read as their label and amount.
 */
class AccessibilityNodeLambda(private val caseIndex: Int, private val payload: Any?) : (AccessibilityHelper) -> Unit {
    override fun invoke(helper: AccessibilityHelper) {
        when (caseIndex) {
            12 -> return (payload as CheckoutSlotBaseBinding).let { helper.setContent("${it.orderTotalTextView.text}, ${it.totalAmountTextView.text}") }
            13 -> return (payload as TrolleyHeaderBinding).let { helper.setContent("${it.trolleyTotalText.text}, ${it.trolleyTotalAmount.text}") }
        }
        val content = when (caseIndex) {
            14 -> (payload as BaggingUiModel).displayName
            15 -> (payload as DayUiModel).let { listOfNotNull(it.label, it.date, it.descriptionText).joinToString(", ") }
            else -> (payload as SlotUiModel).let { it.accessibilityText ?: it.time }
        }
        helper.setContent(content)
        helper.setRole(AccessibilityRole.RadioButton)
    }
}
