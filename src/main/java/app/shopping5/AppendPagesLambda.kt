/*
 * Builds a page flow from the repository's page source and a PageLoader while holding the shared
 * page-state mutex, then passes that flow to collectHints in append mode.
 */
package app.shopping5

import app.task.MissingFieldThrower
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class AppendPagesLambda(val pageRepository: PageRepository) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(coroutineScope: CoroutineScope) {
		val pageState = pageRepository.state
		val mutex = pageState.mutex
		mutex.withLock {
			val pages = pageState.pages
			kotlinx.coroutines.flow.a0_2(MissingFieldThrower.toFlow(pages.source), PageLoader(pages, null))
		}.let {
			// This runs after withLock returns, so collecting hints never holds the mutex.
			pageRepository.collectHints(it, WriteMode.APPEND)
		}
	}
}
