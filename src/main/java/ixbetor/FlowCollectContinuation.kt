package ixbetor

import app.shoppinglists.CountProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

/**
 * @param imageCarouselActions scroll-state holder
 * @param pagerStateSource state updated by the collector
 */
suspend fun FlowCollectContinuation(imageCarouselActions: PagerState, pagerStateSource: MutableIntState) {
    // Observes imageCarouselActions through CountProvider with selector 3. Each emitted value goes
    // to pagerStateSource. collect suspends for as long
    // as the flow runs.
    val it = CountProvider(imageCarouselActions, 3)
    val flow = snapshotFlow(it)
    flow.collect { pagerStateSource.intValue = it as Int }
}
