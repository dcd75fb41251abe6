package app.locality.search

import kotlinx.coroutines.flow.FlowCollector

internal class HeightFlowEmitter(
        private val viewModel: StoreSearchViewModel
) {
    suspend fun emitHeight(collector: FlowCollector<Int>) {
        // Falls back to 80 when the config or its search section is absent.
        val height = viewModel.configProvider.configStore.configFlow.value?.search?.localityHeight ?: 80
        collector.emit(height)
    }
}
