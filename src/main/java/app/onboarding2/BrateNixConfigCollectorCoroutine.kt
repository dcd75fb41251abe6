/*
 * Forwards each BrateNixConfig it is invoked with into the view model's brateNixChannel,
 * suspending until the channel accepts it; the constructor's continuation argument is ignored.
 */
package app.onboarding2

import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig
import kotlin.coroutines.Continuation

internal class BrateNixConfigCollectorCoroutine(
    private val viewModel: ShoppingSettingsViewModel
) : suspend (BrateNixConfig) -> Unit {
    constructor(viewModel: ShoppingSettingsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(config: BrateNixConfig) {
        viewModel.brateNixChannel.send(config)
    }
}
