package app.dortatia.main

import flowutils.HashUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FlowIndexCollector<T>(public val source: Flow<T>, public val index: Int) : Flow<T> {

    // Indices 0..24 go through the shared collect helper; any other index wraps the collector itself.
    public override suspend fun collect(collector: FlowCollector<T>) {
        val idx = index

        if (idx in 0..0x18) {
            HashUtils.collectIndexed(collector, idx, source)
        } else {
            val state = kotlin.jvm.internal.Ref.IntRef()
            // Indices outside 0..24 number each value, counting from 0.
            source.collect { value ->
                val index = state.element
                state.element = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (collector as FlowCollector<Any?>).emit(IndexedValue(index, value))
            }
        }
    }
}
