/*
 * Opens the trolley picker bottom sheet for a loaded item: it builds one numbered option per
 * quantity up to maxQuantity, marks the selected one, and sends the bundle as a NavigationAction
 * on the view model's errorChannel.
 */
package app.trolley7

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBottomSheetNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem
import app.trolley.ui.LoadedTrolleyItemState
import app.trolley.ui.TrolleyItemState

internal class TrolleyPickerNavigator(
    private val viewModel: TrolleyViewModel,
    private val trolleyItemState: TrolleyItemState,
    private val maxQuantity: Int,
    private val selectedQuantity: Int?,
    private val sourceId: String
) {

    suspend fun navigate() {
        // open the picker sheet
        val highlightedTab = viewModel.bottomNavTabSelectedNotifier.selectedTab()
        // The cast throws ClassCastException if the state is not a LoadedTrolleyItemState.
        val trolleyItem = (trolleyItemState as LoadedTrolleyItemState).trolleyOrderItem
        // An explicit selectedQuantity wins over the item's qty: null with qty 4 selects 4, and
        // this value is also the bundle's qty.
        val selected = selectedQuantity ?: trolleyItem.qty
        val product = trolleyItem.product
        val items =
            (1..maxQuantity).map {
                TrolleyPickerItem(
                    label = it.toString(),
                    isSelected = it == selected,
                    value = it
                )
            }
        val trolleyItemBundle =
            TrolleyPickerBundle.TrolleyItem(
                trolleyItemProduct = product,
                itemTotal = trolleyItem.itemTotal,
                itemSaving = trolleyItem.itemSaving,
                highlightedTab = highlightedTab,
                trolleyItemId = trolleyItem.trolleyItemId,
                qty = selected,
                pickerItems = items,
                sourceId = sourceId,
                position = trolleyItemState.position
            )
        viewModel.errorChannel.send(
            NavigationAction(
                TrolleyPickerBottomSheetNavigationItem(
                    trolleyItemBundle
                )
            )
        )
    }
}
