package app.dortatia.main

import kotlinx.coroutines.flow.Flow

/**
 * The source flow with each value mapped or filtered by the [index]'s mode of [SwitchingFlowCollector].
 */
class MappedFlow<T>(source: Flow<T>, index: Int) : Flow<T> by FlowIndexCollector(source, index)
