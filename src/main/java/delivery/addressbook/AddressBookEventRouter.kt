package delivery.addressbook

import androidx.room.migration.bundle.K0
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.OnSuccessfulDeliveryAddressSelectionNavigationItem
import com.dorredor.android.core_ui.extension.NavigationException
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import com.dorredor.android.dortatia.R
import extensions.restoreFragmentIfMatching
import navigation.findNavHost
import bratenix.BrateNixChangeSource

class AddressBookEventRouter(private val fragment: DeliveryAddressBookV2Fragment) :
    Function1<AddressBookSectionItem, Unit> {

    override fun invoke(newEvent: AddressBookSectionItem) {
        when (newEvent) {
            // A loading item navigates up instead of opening another screen.
            LoadingAddressSection -> fragment.findNavHost().navigateUpSafely()
            // An empty book goes straight to adding an address, with no arguments or options.
            EmptyAddressSection -> fragment.findNavHost().navigateSafely(
                R.id.action_deliveryAddressBookV2Fragment_to_deliveryAddressAddingFragment,
                null,
                null
            )
            is SelectDeliveryAddressAction -> fragment.findNavHost().navigateSafely(
                R.id.action_deliveryAddressBookV2Fragment_to_deliveryAddressEditingFragment,
                K0("editingItem" to newEvent.selectedAddressItem),
                null
            )
            is UpdateDeliveryAddressAction -> {
                val viewModel = fragment.viewModel
                val deliveryAddressBundle = fragment.deliveryAddressBundle.value
                val newBrateNix = newEvent.newBrateNix
                val item = OnSuccessfulDeliveryAddressSelectionNavigationItem(
                    OnSuccessfulDeliveryAddressSelectionNavigationItem.DeliveryAddressSelectionResult(newBrateNix)
                )
                // The repository is updated before the navigation effect and the change
                // notification go out.
                viewModel.brateNixRepository.updateBrateNix(newBrateNix)
                // tryEmit is used because this handler is not a suspend function.
                viewModel.effectChannel.tryEmit(NavigateAction(item))
                // The change source depends on where the address book was opened from
                val config = when (deliveryAddressBundle) {
                    DeliveryAddressBundle.Viewing ->
                        BrateNixConfig(newBrateNix, source = BrateNixChangeSource.VIEWING)
                    // Onboarding and shopping method change selections are also tracked for
                    // analytics before the config is built.
                    DeliveryAddressBundle.Onboarding -> {
                        viewModel.addressBookAnalytics.trackOnboardingAddressSelected()
                        BrateNixConfig(newBrateNix, source = BrateNixChangeSource.ONBOARDING)
                    }
                    is DeliveryAddressBundle.BrateNixChange -> {
                        viewModel.addressBookAnalytics.trackBrateNixChangeAddressSelected()
                        // Only this branch passes the bundle's origin on to the config.
                        BrateNixConfig(
                            newBrateNix,
                            deliveryAddressBundle.origin,
                            BrateNixChangeSource.SHOPPING_METHOD_CHANGE
                        )
                    }
                }
                viewModel.brateNixChangeNotifier.notifyChange(config)
            }
            is NavigateAction -> {
                val navigationItem = newEvent.navigationItem
                // A failed restore is logged rather than thrown, so the screen stays where it is.
                if (!fragment.restoreFragmentIfMatching(
                        navigationItem.actionId,
                        navigationItem.arguments,
                        navigationItem.navOptions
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
