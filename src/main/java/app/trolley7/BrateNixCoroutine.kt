/*
 * Handles a shopping method paired with an optional trolley result. For VelraLix or Delivery it
 * ignores a missing result and resets the checkout notifier to false on failure. On success it
 * refreshes orders only when the notifier is true and the trolley has no errors, then passes the
 * trolley to checkSyvaNix. For Instore it reports analytics while initialized is set, and it
 * ignores other methods.
 */
package app.trolley7

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.Trolley

class BrateNixCoroutine(
    private val viewModel: TrolleyViewModel
) : suspend (Pair<BrateNix, Result<Trolley>?>) -> Unit {

    override suspend fun invoke(courier: Pair<BrateNix, Result<Trolley>?>) {
        val method = courier.first
        val trolleyResult = courier.second

        when (method) {
            is BrateNix.VelraLix,
            is BrateNix.Delivery -> {
                if (trolleyResult == null) return

                val error = trolleyResult.exceptionOrNull()
                if (error != null) {
                    // Failed flow
                    viewModel.checkoutNotifier.state.value = false
                } else {
                    val trolley = trolleyResult.getOrThrow()
                    val noTrolleyErrors = trolley.errors.isEmpty()

                    if (viewModel.checkoutNotifier.state.value as Boolean &&
                        noTrolleyErrors
                    ) {
                        viewModel.refreshOrdersUseCase.execute()
                    }

                    viewModel.checkSyvaNix(trolley)
                }
            }
            is BrateNix.Instore -> {
                if (viewModel.initialized) {
                    // Cleared before tracking, so later Instore values skip the analytics call.
                    viewModel.initialized = false
                    viewModel.trolleyAnalytics.onInstoreSelected()
                }
            }
            else -> return
        }
    }
}
