package app.flow3

import app.ui.compose3.FlowCollectorAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Collects [flow] in the caller's context, or switches to [context] first when one is given.
internal class ObserveFlowCoroutine(
    private val context: CoroutineContext,
    private val flow: Flow<Any>,
    private val collector: Any?
) {
    suspend fun run() {
        // An empty context adds nothing, so collection skips the withContext switch and stays in
        // the caller's context.
        if(context==EmptyCoroutineContext){
            flow.collect(FlowCollectorAdapter(collector,2))
        }else {
            // withContext returns only after the nested collection ends, so run() still suspends
            // for the whole flow.
            withContext(context) {
                CollectFlowCoroutine(flow, collector).run()
            }
        }
    }
}
