/*
 * Dismisses the current UI, clears one item from the trolley, then reports the cleared product and
 * its list position to trolley analytics.
 */
package app.trolley7

import com.dorredor.android.core_models.trolley.TrolleyOrderItem
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics

internal suspend fun TrolleyViewModel.trackTrolleyItemCoroutine(
    item: TrolleyOrderItem,
    position: Int,
) {
    errorChannel.emit(TrolleyPageErrorEvent.DismissAction)
    updateTrolleyUseCase.clearTrolleyItem(
        productId = item.product.productId,
        trolleyItemId = item.trolleyItemId,
    )
    // Runs only after clearTrolleyItem returns, so an exception there skips tracking.
    trolleyAnalytics.trackTrolleyItem(
        item = item.product,
        analyticsContext = TrolleyAnalytics.TrolleyAnalyticsContext.Trolley,
        position = position,
    )
}
