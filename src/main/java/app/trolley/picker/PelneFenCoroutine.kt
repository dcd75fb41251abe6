/*
 * Applies the quantity chosen in the picker to the trolley, or routes to a restricted-item flow
 * when a user under the age limit picks a restricted item. With no selected item it returns at
 * once and changes nothing. Otherwise the state becomes UPDATING, shown as a locked dialog with a
 * progress indicator.
 */
package app.trolley.picker

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenNavigationItem
import kotlinx.coroutines.launch

suspend fun pelneFen(viewModel: TrolleyPickerViewModel) {
    val selectedItem = viewModel.itemsLiveData.value?.firstOrNull { it.isSelected } ?: return
    viewModel.mutableStateFlow.value = TrolleyPickerState.UPDATING

    val item = viewModel.pickerState.value ?: throw IllegalArgumentException("Should be initialised at init")
    val isAlcohol = item.isRestricted()

    // The restricted branch only sends a navigation item on updateEvents; no trolley call is made
    // and no NoneItem is sent, so the sheet stays open.
    if (viewModel.colesProfileRepository.isUserAgeAboveLimit().not() && isAlcohol) {
        viewModel.updateEvents.send(
            PelneFenNavigationItem(
                a_2.K0(
                    Pair(
                        "RestrictedModeNavigation",
                        PelneFenBundle.UpdateRestrictedItemInTrolley(
                            item.displayName(),
                            item.productId(),
                            selectedItem.qty
                        )
                    )
                )
            )
        )
    } else {
        viewModel.updateTrolleyUseCase.removeTrolleyItem(
            item.productId(),
            item.displayName(),
            selectedItem.qty
        )
        val navigationItem = viewModel.pickerBundle
        val analyticsCtx = navigationItem.pickerAnalyticsContext
        val pageName = analyticsCtx.trolleyAnalyticsContext
        val product = item.productKey()
        val price = item.unitQuantity()
        val quantity = item.unitPrice()
        val referringNavPath = viewModel.bottomNavTabSelectedNotifier.selectedTab()
        val searchSessionId = viewModel.sessionHandler.sessionId
        val productData = item.toAnalyticsItem(selectedItem.qty)
        // Launched rather than awaited, so NoneItem goes out without waiting for tracking; every
        // value it uses was read beforehand.
        viewModel.viewModelScope.launch {
            TrolleyAnalyticsAction(
                viewModel,
                selectedItem.qty,
                pageName,
                product,
                price,
                quantity,
                referringNavPath,
                searchSessionId,
                "",
                productData,
                null
            ).invokeSuspend(Unit)
        }
        viewModel.eventChannel.send(NoneItem.INSTANCE)
    }
}
