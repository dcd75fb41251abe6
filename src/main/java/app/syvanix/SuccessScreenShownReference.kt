/*
 * Reports that the missing-anything results were viewed: it reads the current UI state and sends
 * one STATE event that lists every shown product with its promotion type and its position.
 */
package app.syvanix

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.missing.SyvaNixProduct2
import app.analytics.missing.SyvaNixTracker
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixViewModel

internal class SuccessScreenShownReference(
    private val receiver: SyvaNixViewModel,
) : Function0<Unit> {

    override fun invoke() {
        val uiState = receiver.uiState.value
        // A non-success state, or a null model list below, ends here without tracking. An empty
        // list still sends an event with zero results and an empty products string.
        val success = uiState as? SyvaNixSuccess ?: return
        val models = success.syvaNixProductUiModels
        if (models == null) return

        // Example: sku A with no pricing and sku B with promotion type X give
        // ";A;;;;|eVar1=missing-anything|eVar41=None|eVar111=1,;B;;;;|eVar1=missing-anything|eVar41=X|eVar111=2"
        // and a result count of 2.
        val products = models.map { model ->
            val item = (model as SyvaNixProductUiModel).syvaNixProduct
            SyvaNixProduct2(
                item.pricing?.promotionType,
                item.id,
            )
        }

        // One entry per product, positions counted from 1
        val productsData = products.mapIndexed { index, p ->
            ";${p.sku};;;;|eVar1=missing-anything|eVar41=${p.promotionType ?: "None"}|eVar111=${index + 1}"
        }.joinToString(",")

        val tracker = receiver.analytics as SyvaNixTracker
        tracker.trackingAnalytics.trackEvent(
            AnalyticsData(
                AnalyticsKind.STATE,
                "colesapp:checkout:missing-anything",
                mapOf(
                    "&&products" to productsData,
                    "colesapp.dim.numReturnedResults" to products.size.toString(),
                    "colesapp.event.syvaNixView" to "1",
                ),
            )
        )
    }
}
