/*
 * Runs after a list is sent to the trolley. It reads the current fulfilment type on the IO
 * dispatcher and returns early, with nothing tracked or shown, when that type is null. Otherwise
 * it tracks one STATE analytics event built from the ineligible product items. It then sets
 * stateFlow to a view state. The title counts the eligible products against that count plus the
 * ineligible quantities, the description names the collect location or the delivery address, and
 * each ineligible item becomes one delegate item.
 */
package app.list.trolley

import app.trolley.analytics.AnalyticsProduct
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.galrinex.BrateNixManager
import app.shopping6.BrateNixType
import app.ui.effects.ResourceText
import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley
import com.dorredor.android.core_usecase.list.sendtotrolley.model.SendListToTrolleyResult
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListTrolleyValidationViewModel.trolleyValidationLambda(
    sendListToTrolleyResult: SendListToTrolleyResult,
) {
    val brateNix = withContext(Dispatchers.IO) {
        (brateNixUseCase as BrateNixManager).getCurrentFulfilmentType()
    } ?: return

    val screenName = analyticsContext.screenName
    // Only ProductItem entries reach analytics; other ineligible kinds still count in the title
    // and still appear in items.
    val products = sendListToTrolleyResult.ineligibleItems
        .filterIsInstance<ListItemForTrolley.IneligibleListItem.ProductItem>()
        .map { AnalyticsProduct(it.product.id, it.product.promotionType, false) }
    val addProductLocation = analyticsContext.addProductLocation
    // One entry per product with its promotion and 1-based position
    val productsValue = products.mapIndexed { index, product ->
        buildString {
            // For id 42 with no promotion at index 0 this builds ";42;;;;eVar41=None|eVar111=1";
            // the entries are then joined with commas.
            append(";" + product.productId + ";;;;")
            append("eVar41=" + (product.promotionType ?: "None") + "|")
            append("eVar111=" + (index + 1))
        }
    }.joinToString(",")
    reviewAnalytics.tracker.track(
        AnalyticsData(
            AnalyticsKind.STATE,
            screenName,
            mapOf(
                "colesapp.dim.addProductLocation" to addProductLocation,
                "colesapp.event.sendToColes" to 1,
                "&&products" to productsValue
            )
        )
    )
    // Title example: 3 eligible products and ineligible quantities of 2 and 1 give the arguments 3
    // and 6.
    stateFlow.value = (
        ListToTrolleyValidationViewState(
            title = ResourceText(
                R.string.list_to_trolley_validation_title,
                sendListToTrolleyResult.eligibleItems.products.size,
                sendListToTrolleyResult.eligibleItems.products.size + sendListToTrolleyResult.ineligibleItems.sumOf { (it as ListItemForTrolley).quantity }
            ),
            description = ResourceText(
                R.string.list_to_trolley_validation_description,
                when (brateNix) {
                    // Any fulfilment type other than CLICK_AND_COLLECT describes the delivery
                    // address.
                    BrateNixType.CLICK_AND_COLLECT -> ResourceText(R.string.cnc_location)
                    else -> ResourceText(R.string.delivery_address)
                }
            ),
            items = sendListToTrolleyResult.ineligibleItems.map { item -> ListToTrolleyValidationDelegateItem(item as ListItemForTrolley.IneligibleListItem) }
        )
    )
}
