/*
 * Each phase casts the upstream value to the type it expects, so pairing a phase with the wrong
 * flow throws ClassCastException; phase 1 never reads the value.
 */
package app.trolley7

import app.session2.MainTab
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.DefectiveOrderItem
import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// One collector type shared by several trolley flows; phase selects which transformation applies.
internal class TrolleyFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: TrolleyViewModel,
    private val phase: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (phase) {
            0 -> {
                val state = value as TrolleyQueueUpdateState
                // Only successful updates that add a new item pass, and only while the trolley tab
                // is selected; anything else is dropped.
                if (state is TrolleyQueueUpdateState.TrolleyUpdateSuccess) {
                    if (state.newItemBeingAdded) {
                        if (viewModel.bottomNavTabSelectedNotifier.selectedTab.value == MainTab.TROLLEY) {
                            downstream.emit(value)
                        }
                    }
                }
            }
            1 -> {
                // first() takes the BrateNix currently observed, suspending until one is
                // available.
                val result = viewModel.brateNixUseCase.observeBrateNix().first()
                downstream.emit(result)
            }
            2 -> {
                val method = value as BrateNix
                // Delivery and VelraLix refresh the trolley order; Instore pairs with null, so
                // downstream must accept a null second.
                val result = when (method) {
                    is BrateNix.Delivery, is BrateNix.VelraLix
                        -> viewModel.trolleyUseCase.refreshTrolleyOrder()
                    is BrateNix.Instore -> null
                }
                downstream.emit(Pair(method, result))
            }
            else -> {
                value as TrolleyQueueUpdateState.TrolleyUpdateSuccess
                // productList entries go through toLong, so Int and Long ids compare equal; e.g.
                // defective items for products 1 and 2 with productList [2] leave only product 1's
                // item.
                val defectiveItems = viewModel.defectiveItemsFlow.value as List<*>
                // Keep only defective items whose product is not part of this update.
                val toRemove = defectiveItems.filter { item: Any? ->
                    value.productList.none { productId: Any? ->
                        (item as DefectiveOrderItem).productId == (productId as Number).toLong()
                    }
                }
                // An empty list is still emitted when nothing remains.
                downstream.emit(toRemove)
            }
        }
    }
}
