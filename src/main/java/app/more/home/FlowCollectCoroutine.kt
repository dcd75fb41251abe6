/*
 * Suspends while collecting moreResults, passing each emitted value to push in order.
 */
package app.more.home

import kotlinx.coroutines.flow.FlowCollector

suspend fun MoreViewModel.collectMoreResults() {
	moreResults.collect(FlowCollector({ push(it) }))
}
