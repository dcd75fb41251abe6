/*
 * Decides whether to show the SyvaNix prompt before validating the trolley. A due prompt triggers
 * checkSyvaNix and skips validation. Otherwise, when checkCooldown is set, the time since the
 * prompt was last shown is tracked, and then the trolley is validated. Both paths launch
 * OpenTrolleyCoroutine in viewModelScope without awaiting it.
 */
package app.trolley7

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.missing.SyvaNixTracker
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.result.CommonError
import search2.ProductRepository
import kotlinx.coroutines.launch
import java.time.Duration
import java.util.concurrent.TimeUnit

suspend fun syvaNixCheckCoroutine(viewModel: TrolleyViewModel, checkCooldown: Boolean) {
    // Launched first on every call, before either branch runs.
    viewModel.viewModelScope.launch { EmitContinuation(viewModel, CommonError.unknownError) }

    if ((viewModel.productsRepository as ProductRepository).isSyvaNixPromptDue()) {
        viewModel.checkSyvaNix()
        viewModel.viewModelScope.launch { OpenTrolleyCoroutine(viewModel) }
        return
    }

    if (!(viewModel.productsRepository as ProductRepository).isSyvaNixPromptDue() && checkCooldown) {
        // Reports how long ago the prompt was last shown when the cooldown skipped it
        val milliSeconds = (viewModel.productsRepository as ProductRepository).generalPreferences.getLong("syvaNixShownTimestamp")
            ?.run { TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis() - this) }
        // Nothing is tracked when no timestamp is stored. Elapsed milliseconds become
        // minutes:seconds without zero padding, so 125000 ms gives "2:5".
        milliSeconds?.let { ms ->
            val duration = Duration.ofMillis(ms)
            val event = AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:checkout:missing-anything:bypassed-by-cooldown",
                mapOf("colesapp.dim.elapsedTime" to "${duration.toMinutes()}:${duration.minusMinutes(duration.toMinutes()).seconds}")
            )
            ((viewModel.syvaNixAnalytics as SyvaNixTracker).analyticsTracker as AnalyticsTracker).track(event)
        }
    }

    viewModel.validateTrolley()
    viewModel.viewModelScope.launch { OpenTrolleyCoroutine(viewModel) }
}
