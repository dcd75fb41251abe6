/*
 * Picks which screen the trolley picker action should open from the availability and guest flags,
 * then sends that navigation item on the view model's event channel. Blocking dialogs take
 * priority over the picker bottom sheet.
 */
package app.trolley.ui

import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem
import com.dorredor.android.core_navigation.navitems.product.PriceUnavailableDialogNavigationItem
import com.dorredor.android.core_navigation.navitems.product.ProductUnavailableDialogNavigationItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.InvalidBrateNixDialogNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBottomSheetNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle

class TrolleyPickerNavigation(
    private val viewModel: TrolleyViewModelImpl,
    private val hasBrateNix: Boolean,
    private val hasProduct: Boolean,
    private val hasPrice: Boolean,
    private val isGuest: Boolean,
    private val analyticsContext: TrolleyPickerBundle.TrolleyPickerAnalyticsContext,
    private val pickerBundle: TrolleyPickerBundle
) {
    suspend fun navigate() {
        // Checks run in order and the first one that fails wins. For example, a guest viewing an
        // item with no price gets the price-unavailable dialog, not the guest prompt. The bottom
        // sheet opens only when every flag passes and the user is not a guest.
        val navItem: Any = when {
            !hasBrateNix -> InvalidBrateNixDialogNavigationItem()
            !hasProduct -> ProductUnavailableDialogNavigationItem()
            !hasPrice -> PriceUnavailableDialogNavigationItem()
            // The guest prompt carries the action context taken from the analytics context type.
            isGuest -> BrowseAsGuestItem(
                BrowseAsGuestItem.BrowseAsGuestItemBundle(
                    analyticsContext.contextType.actionContext()
                )
            )
            else -> TrolleyPickerBottomSheetNavigationItem(pickerBundle)
        }
        // send suspends until the channel accepts the item, so this call can wait for the
        // collector.
        viewModel.navigator.navigate(navItem)
    }
}

/**
 * The screens a trolley view model opens go out on its event stream, which the fragment collects.
 */
private val TrolleyViewModelImpl.navigator: kotlinx.coroutines.channels.SendChannel<Any?>
    get() = @Suppress("UNCHECKED_CAST") (eventChannel as kotlinx.coroutines.channels.SendChannel<Any?>)

/**
 * Thin wrapper so that dispatch reads as navigate on the event channel.
 */
private suspend fun kotlinx.coroutines.channels.SendChannel<Any?>.navigate(navItem: Any) = send(navItem)
