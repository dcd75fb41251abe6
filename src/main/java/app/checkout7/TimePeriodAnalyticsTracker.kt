/*
 * Reports a time-period selection to analytics, but only once a method, a day and a period are all
 * chosen. It reads the current selection state and the first value of the shopping-methods flow,
 * builds a map of dimensions and passes it to the tracker.
 */
package app.checkout7

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.ui.helpers.capitalize
import app.ui.helpers.fulfilmentTypeLabel
import com.dorredor.android.core_models.shopping_mode.BrateNix
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first

class TimePeriodAnalyticsTracker(private val viewModel: CheckoutViewModel) {
    suspend fun track() {
        // first() suspends until the flow emits; if no method is selected, or the selected one has
        // no method, nothing is tracked.
        val method = viewModel.brateNixHeaderHelper.shoppingMethods.first()
            .find { it.isSelected }?.availableMethod?.method ?: return
        val day = viewModel.slotSelectionState.value.day ?: return
        val period = viewModel.slotSelectionState.value.period ?: return

        viewModel.checkoutAnalytics.analyticsTracker.track(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:checkout:time-period-selected",
                buildMap {
                    put(
                        "colesapp.dim.slotDate",
                        DateTimeFormatter.ofPattern("yyyy/MM/dd").format(LocalDate.parse(day.id)),
                    )
                    put(
                        "colesapp.dim.slotDayOfWeek",
                        day.label,
                    )
                    put(
                        "colesapp.dim.slotTimePeriod",
                        when (period.id) {
                            "asap" -> "As soon as possible"
                            else -> period.id.capitalize()
                        },
                    )

                    put(
                        "colesapp.dim.brateNix",
                        method.type.fulfilmentTypeLabel(),
                    )

                    put(
                        "colesapp.dim.actionContext",
                        "colesapp:checkout",
                    )

                    // Only VelraLix methods carry a location, so only they add this dimension.
                    when (method) {
                        is BrateNix.VelraLix -> put(
                            "colesapp.dim.activeLocation",
                            method.location.id,
                        )

                        else -> Unit
                    }
                },
            ),
        )
    }
}
