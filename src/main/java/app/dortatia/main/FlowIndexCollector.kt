package app.dortatia.main

import app.orders.widget.FlowTransformer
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
            val state = kotlin.jvm.internal.v_2()
            // Indices outside 0..24 are handed on as 25, one past the helper's range.
            source.collect(FlowTransformer(collector, 0x19, state))
        }
    }
}
