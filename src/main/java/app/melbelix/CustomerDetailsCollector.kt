/*
 * Forwards every value of the merged source flow to a downstream collector, wrapped in
 * CustomerDetailsResultCollector.
 */
package app.melbelix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerDetailsCollector(
    val source: Flow<Any?>,
    val manager: SydarexSdkManager,
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            CustomerDetailsResultCollector(collector)
        )
    }
}
