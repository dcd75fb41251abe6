/*
 * Turns each collected value into a UI event according to mode and passes on only non-null results
 * to upstream. Mode 0 reads a TrolleyQueueUpdateState and yields a TrolleyErrorType. Any other
 * mode reads a Boolean and yields a navigation or dialog event. Values that map to null are
 * dropped, so suppressed states never reach the collector.
 */
package app.dortatia.main

import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState
import kotlinx.coroutines.flow.FlowCollector

class FlowEventMapper(
    private val upstream: FlowCollector<Any>,
    private val mainViewModel: MainViewModel,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        // A value of the wrong type for the mode throws ClassCastException rather than being
        // skipped.
        val mapped: Any? = when (mode) {
            0 -> {
                val state = value as TrolleyQueueUpdateState
                when {
                    !mainViewModel.trolleyUpdateNotifier.isEnabled -> null

                    state is TrolleyQueueUpdateState.TrolleyUpdateNetworkError -> {
                        TrolleyErrorType.NO_NETWORK
                    }

                    state is TrolleyQueueUpdateState.TrolleyUpdateQueueError ||
                            state is TrolleyQueueUpdateState.TrolleyUpdateQueueApiError -> {
                        TrolleyErrorType.SOMETHING_WENT_WRONG
                    }

                    else -> null
                }
            }

            else -> {
                // Only false yields an event: a pending app message wins over onboarding, and with
                // neither the result is RETRY.
                if (!(value as Boolean)) {
                    val message = mainViewModel.appMessage
                    when {
                        message != null -> NavigateToAppMessages(message)
                        mainViewModel.shouldShowOnboarding -> DialogActionEvent.CLOSE
                        else -> DialogActionEvent.RETRY
                    }
                } else {
                    null
                }
            }
        }

        if (mapped != null) {
            upstream.emit(mapped)
        }
    }
}
