/*
 * Reacts to one pairing of a BrateNix with an optional trolley load Result, then disarms itself
 * through the shared initialized flag. For VelraLix and Delivery, a successful result goes to
 * handleTrolleyLoaded. A failure is tracked as a STATE analytics event whose error title tells a
 * NetworkIOException apart from any other error. Instore only calls trackInstore. A caller must
 * set initialized to true before an emission for that emission to be acted on.
 */
package app.trolley7

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.Trolley

private suspend fun TrolleyViewModel.brateNixHandler(
    methodResult: Pair<BrateNix, Result<Trolley>?>
) {
    val brateNix = methodResult.first
    val result = methodResult.second
    // Only the first emission after the flag was set is handled.
    if (initialized) {
        // Cleared before branching, so an emission with a null result or an Instore value still
        // uses up the single handled emission.
        initialized = false
        when (brateNix) {
            is BrateNix.VelraLix, is BrateNix.Delivery -> {
                // With a null result, nothing is loaded or tracked.
                result?.fold(
                    onSuccess = { trolley -> handleTrolleyLoaded(trolley) },
                    onFailure = { error ->
                        when (error) {
                            is NetworkIOException -> trolleyAnalytics.tracker.track(
                                AnalyticsData(
                                    AnalyticsKind.STATE,
                                    "colesapp:trolley:error",
                                    mapOf(
                                        "colesapp.event.errorDisplayed" to 1,
                                        "colesapp.dim.errorTitle" to "No internet connection",
                                    ),
                                )
                            )
                            else -> trolleyAnalytics.tracker.track(
                                AnalyticsData(
                                    AnalyticsKind.STATE,
                                    "colesapp:trolley:error",
                                    mapOf(
                                        "colesapp.event.errorDisplayed" to 1,
                                        "colesapp.dim.errorTitle" to "Something went wrong",
                                    ),
                                )
                            )
                        }
                    },
                )
            }
            is BrateNix.Instore -> trolleyAnalytics.trackInstore()
        }
    }
}
