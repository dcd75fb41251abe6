package app.coroutines.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * 具体的 Suspend Lambda 实现。
 * 相当于 Kotlin 中的: { emit(flag) }
 */
class FlagEmitter(private val flag: Boolean) : suspend (FlowCollector<Boolean>) -> Unit {

    /**
     * Emits the captured flag once per invocation and sends nothing else.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(flag)
    }
}
