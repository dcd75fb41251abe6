/*
 * Raises a loaded trolley item's quantity by one, passing the new total to the update use case's
 * removeTrolleyItem, then reports it with totals and trolley id to trolley analytics.
 */
package app.trolley7

import app.trolley.analytics.AnalyticsProduct
import app.trolley.ui.LoadedTrolleyItemState
import app.trolley.ui.TrolleyItemState
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import kotlinx.coroutines.flow.first

internal class TrolleyItemIncrementTracker(
    private val trolleyItemState: TrolleyItemState,
    private val viewModel: TrolleyViewModel
) { // -- increment

    suspend fun track() {
        // The cast throws ClassCastException for any state that is not a LoadedTrolleyItemState.
        val trolleyItem = (trolleyItemState as LoadedTrolleyItemState).trolleyOrderItem
        // qty 2 gives 3; this new total, not the step, is what both calls receive.
        val quantity = trolleyItem.qty + 1
        viewModel.updateTrolleyUseCase.removeTrolleyItem(
            productId = trolleyItem.product.productId,
            itemId = trolleyItem.trolleyItemId,
            quantity = quantity
        )
        // Runs only after the update returns; trolleyId suspends for trolleyPairsFlow's first
        // value and is empty when the pair, its result or its orderId is null.
        viewModel.analytics.trackTrolleyItemChange(
            analyticsContext = TrolleyAnalytics.TrolleyAnalyticsContext.Trolley,
            product = AnalyticsProduct(
                code = trolleyItem.product.productId,
                promotionType = trolleyItem.product.pricing?.promotionType,
                isSponsored = false
            ),
            quantity = quantity,
            itemTotal = trolleyItem.itemTotal,
            itemSaving = trolleyItem.itemSaving,
            highlightedTab = viewModel.bottomNavTabSelectedNotifier.selectedTab(),
            isClickAndGo = false,
            isOnSydarex = false,
            dateOfBirth = viewModel.sessionHandler.dateOfBirth,
            trolleyId = viewModel.trolleyPairsFlow.first()?.second?.getOrNull()?.orderId.orEmpty(),
            modifiedProductId = (trolleyItemState as LoadedTrolleyItemState).trolleyItemId(),
            valueComparison = null
        )
    }

}
