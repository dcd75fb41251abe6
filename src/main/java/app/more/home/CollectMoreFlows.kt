/*
 * Merges the distinct authorization requests with a one-shot timer and collects both in
 * viewModelScope, so each new request triggers refreshAfterNavigate.
 */
package app.more.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal fun MoreViewModel.collectMoreFlows() {
    viewModelScope.launch {
        merge<Any?>(
            authorizationRequests
                .distinctUntilChanged()
                .onEach {
                    refreshAfterNavigate()
                },
            // Emits a single value after a two second delay
            flow {
                delay(2000)
                emit(Unit)
            },
        ).collect()
    }
}
