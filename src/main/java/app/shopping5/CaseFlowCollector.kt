/*
 * Forwards every value collected from one indexed source to a shared delegate, tagged with that
 * source's index. The caseIndex chooses the delegate's kind: an UpdateCombiner, a collector of
 * IndexedUpdate, or an UpdateChannel.
 */
package app.shopping5

import app.channels.UpdateChannel
import app.channels.UpdateSink
import app.combine.UpdateCombiner
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CaseFlowCollector(
    private val index: Int,
    private val caseIndex: Int,
    private val delegate: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            CASE_0 -> {
                (delegate as UpdateCombiner).onValue(value, index)
                UpdateCombiner.yieldTurn()
            }
            // Any caseIndex other than 0 or 1 takes the channel branch, so a wrong index fails at
            // the UpdateChannel cast.
            CASE_1 -> (delegate as FlowCollector<IndexedUpdate>).emit(IndexedUpdate(index, value as SourceUpdate))
            else /** case 2 */ -> {
                val channel: UpdateSink = delegate as UpdateChannel
                channel.send(IndexedValue(index, value))
                UpdateCombiner.yieldTurn()
            }
        }
    }

    companion object {
        const val CASE_0 = 0
        const val CASE_1 = 1
    }
}
