package app.screen

import search.SearchResultsFlowMapper
import kotlinx.coroutines.flow.h_2
import n4.d0_2

/**
 * Runs load before collecting, so filterFlow emissions are handled only after load returns.
 */
suspend fun FilterLoadCoroutine(
    load: q40.k_2,
    filter: String,
    filterFlow: h_2,
    callback: q40.a_2,
    navController: d0_2,
    onItemClick: q40.q_2
) {
    load.invoke(
        filter
    )
    // Suspends until filterFlow completes or the calling coroutine is cancelled.
    filterFlow.collect(SearchResultsFlowMapper(5, callback, navController, onItemClick))
}
