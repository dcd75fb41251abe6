/*
 * Turns a selection callback into a checkout state update on the view model. Kind 0 stores the
 * chosen bagging model; every other kind stores the chosen slot, resets the delivery option and
 * collapses the slot list, and may also send an analytics action. Each call replaces
 * checkoutState.value with a copy, so only the named fields change.
 */
package app.checkout7

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.checkout.DeliveryOptionSelectionModel
import app.checkout.BaggingUiModel
import app.checkout.SlotUiModel

// Lambda selection callbacks
class CheckoutSelectionReference(private val kind: Int, private val receiver: CheckoutViewModel) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so a kind-0 callback given anything but a BaggingUiModel
                // throws ClassCastException.
                val bagging = p0 as BaggingUiModel
                receiver.checkoutState.value = receiver.checkoutState.value.copy(
                    baggingUiModel = bagging
                )
            }
            else -> {
                val slot = p0 as SlotUiModel
                // Picking a new slot replaces any earlier delivery option with a fresh default
                // model.
                receiver.checkoutState.value = receiver.checkoutState.value.copy(
                    slot = slot,
                    deliveryOption = DeliveryOptionSelectionModel(),
                    collapseSlotsIfSelected = true
                )

                // Report a slot error when a Rapid slot with a banner is selected
                if (slot.tags.any { it.text == "Rapid" }) {
                    val bannerTitle = slot.banner
                    // Only the banner's title is sent, and a slot tagged Rapid but without a
                    // banner records nothing.
                    if (bannerTitle != null) {
                        receiver.checkoutAnalytics.analytics.trackEvent(
                            AnalyticsData(
                                kind = AnalyticsKind.ACTION,
                                name = "colesapp:checkout:time-period-selected:error",
                                data = mapOf(
                                    "colesapp.dim.errorTitle" to bannerTitle.title,
                                    "colesapp.event.errorDisplayed" to 1,
                                    "colesapp.dim.actionContext" to "colesapp:checkout",
                                    "colesapp.event.slotUnavailable" to 1
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
