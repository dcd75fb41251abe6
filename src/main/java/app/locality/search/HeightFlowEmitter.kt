/*
 * Emits a single Int into the given collector and works as a suspend function taking that
 * collector, reading the limit from the current app configuration.
 */
package app.locality.search

import app.config2.AppConfig
import app.flow2.ConfigurationFlowHolder
import kotlinx.coroutines.flow.FlowCollector

internal class HeightFlowEmitter(
        private val viewModel: StoreSearchViewModel
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) = emitHeight(collector)

    suspend fun emitHeight(collector: FlowCollector<Int>) {
        // Falls back to 80 when no configuration value is present or it has no storeSearch section
        // or maxChars, so a fresh configuration flow still yields 80.
        val height = ((viewModel.configProvider as ConfigurationFlowHolder).configurationFlow.value as AppConfig?)?.storeSearch?.maxChars ?: 80
        collector.emit(height)
    }
}
