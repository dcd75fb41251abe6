package app.onboarding2

import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig

internal suspend fun BrateNixChangeHandler.brateNixConfigCollector(
    config: BrateNixConfig,
) {
    // Forwards the config unchanged; send suspends until the channel accepts it.
    brateNixChangeCollector.send(config)
}
