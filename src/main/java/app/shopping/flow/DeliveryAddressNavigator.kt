/*
 * Fetches the user's delivery addresses and turns the result into navigation to the delivery
 * address screen for the chosen BrateNix type. It emits a Navigate event on the view model's
 * events flow. Whether the list is empty decides which BrateNixChange bundle is used. A failed
 * fetch dismisses loading instead of navigating.
 */
package app.shopping.flow

import app.shopping6.BrateNixType
import app.nav.StartDestination
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import kotlinx.coroutines.CoroutineScope

class DeliveryAddressNavigator(
    val viewModel: BrateNixViewModel,
    val selectedMethod: BrateNixType,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.deliveryAddressProvider
            .deliveryAddresses()
            .onSuccess { addresses ->
                val navigationItem = if (addresses.isEmpty()) {
                    // With no saved addresses, this bundle carries two flags alongside the method
                    // and start destination.
                    DeliveryAddressNavigationItem(
                        DeliveryAddressBundle.BrateNixChange(
                            selectedMethod,
                            false,
                            true,
                            StartDestination.HOME,
                        ),
                    )
                } else {
                    // With at least one address, this bundle instead carries the method, start
                    // destination and the value 4.
                    DeliveryAddressNavigationItem(
                        DeliveryAddressBundle.BrateNixChange(
                            selectedMethod,
                            StartDestination.HOME,
                            4,
                        ),
                    )
                }
                viewModel.events.emit(
                    Navigate(navigationItem),
                )
            }
            .onFailure {
                // Same failure handling as a failed save in BrateNixSelector: dismiss, then set
                // isLoading to true.
                viewModel.loadingHandler.onLoadingDismissed()
                viewModel.isLoading.emit(value = true)
            }
    }
}
