/*
 * Turns each AddressBookSectionItem into navigation or a saved-address update for
 * DeliveryAddressBookV2Fragment. LoadingAddressSection navigates up, and EmptyAddressSection opens
 * the adding screen. A selection opens the editing screen with the item under "editingItem", and
 * NavigateAction restores a matching fragment. An update stores the new value, queues a
 * NavigateAction on effectChannel, records analytics by the bundle that opened the book, and then
 * notifies brateNixChangeNotifier.
 */
package delivery.addressbook

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.galrinex.BrateNixManager
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.OnSuccessfulDeliveryAddressSelectionNavigationItem
import com.dorredor.android.core_ui.extension.NavigationException
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import com.dorredor.android.dortatia.R
import app.ui.helpers.restoreFragmentIfMatching
import app.session2.PromptReason

class AddressBookEventRouter(private val fragment: DeliveryAddressBookV2Fragment) :
    Function1<AddressBookSectionItem, Unit> {

    override fun invoke(newEvent: AddressBookSectionItem) {
        when (newEvent) {
            LoadingAddressSection -> fragment.findNavController().navigateUp()
            EmptyAddressSection -> fragment.findNavController().navigate(
                R.id.action_deliveryAddressBookV2Fragment_to_deliveryAddressAddingFragment,
                null,
                null
            )
            is SelectDeliveryAddressAction -> fragment.findNavController().navigate(
                R.id.action_deliveryAddressBookV2Fragment_to_deliveryAddressEditingFragment,
                bundleOf("editingItem" to newEvent.selectedAddressItem),
                null
            )
            is UpdateDeliveryAddressAction -> {
                val viewModel = fragment.viewModel
                // The bundle is read once per update, so the analytics and the config both follow
                // its value at the moment the event arrives.
                val deliveryAddressBundle = fragment.deliveryAddressBundle.value
                val newBrateNix = newEvent.newBrateNix
                val item = OnSuccessfulDeliveryAddressSelectionNavigationItem(
                    OnSuccessfulDeliveryAddressSelectionNavigationItem.DeliveryAddressSelectionResult(newBrateNix)
                )
                (viewModel.brateNixUseCase as BrateNixManager).updateBrateNix(newBrateNix)
                // tryEmit is used because invoke is not a suspend function, so it cannot call
                // emit.
                viewModel.effectChannel.tryEmit(NavigateAction(item))
                // The change source depends on where the address book was opened from
                val config = when (deliveryAddressBundle) {
                    DeliveryAddressBundle.Viewing ->
                        BrateNixConfig(newBrateNix)
                    DeliveryAddressBundle.Onboarding -> {
                        viewModel.analytics.trackAddressSaved()
                        BrateNixConfig(newBrateNix)
                    }
                    is DeliveryAddressBundle.BrateNixChange -> {
                        viewModel.analytics.trackAddressSavedFromSelect()
                        // actionContext is mapped to PromptReason by enum constant name. valueOf
                        // throws IllegalArgumentException if no constant has that name, and a null
                        // context gives a null reason.
                        BrateNixConfig(
                            newBrateNix,
                            deliveryAddressBundle.showSuccessMessage,
                            deliveryAddressBundle.actionContext?.let { PromptReason.valueOf(it.name) }
                        )
                    }
                }
                // The notifier runs last, after the navigation effect is queued and the analytics
                // are recorded.
                viewModel.brateNixChangeNotifier.notifyChange(config)
            }
            is NavigateAction -> {
                val navigationItem = newEvent.navigationItem
                // When no fragment is restored, the failure is only logged and no other navigation
                // is tried.
                if (!fragment.restoreFragmentIfMatching(
                        navigationItem.requestCode,
                        navigationItem.extras,
                        null as NavOptions?
                    )
                ) {
                    fragment.logger.logError(
                        NavigationException("Unable to navigate to R.id.action_out_of_delivery_address_search_flow")
                    )
                }
            }
        }
    }
}
