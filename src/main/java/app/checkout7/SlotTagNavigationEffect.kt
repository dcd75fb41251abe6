/*
 * Opens the slot tag bottom sheet for one slot. It packs the slot id and the call-to-action's
 * text, link and link text into a bundle, then emits a navigate event on the view model's event
 * channel.
 */
package app.checkout7

import com.dorredor.android.core_models.checkout.SlotTagCTA
import com.dorredor.android.core_navigation.navitems.checkout.CheckoutSlotTagBottomSheetNavigationItem
import com.dorredor.android.core_navigation.navitems.checkout.CheckoutSlotTagBundle

class SlotTagNavigationEffect(
    private val cta: SlotTagCTA,
    private val slotId: String,
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        val events = viewModel.eventChannel
        val checkoutSlotTagBundle =
            CheckoutSlotTagBundle(slotId, cta.text, cta.link, cta.linkText)
        events.emit(
            NavigateTo(
                CheckoutSlotTagBottomSheetNavigationItem(checkoutSlotTagBundle)
            )
        )
    }
}
