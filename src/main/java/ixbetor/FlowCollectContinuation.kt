package ixbetor

import app.shoppinglists.CountProvider
import app.ui.compose4.FlowEmitter
import app.ui.compose3.PagerStateSource
import channels.ChannelFactory
import pager.ImageCarouselActions

/**
 * @param imageCarouselActions scroll-state holder
 * @param pagerStateSource state updated by the collector
 */
suspend fun FlowCollectContinuation(imageCarouselActions: ImageCarouselActions, pagerStateSource: PagerStateSource) {
    // Observes imageCarouselActions through CountProvider with selector 3. Each emitted value goes
    // to a FlowEmitter built with 15 that updates pagerStateSource. collect suspends for as long
    // as the flow runs.
    val it = CountProvider(imageCarouselActions, 3)
    val flow = ChannelFactory.snapshotFlow(it)
    flow.collect(FlowEmitter(15, pagerStateSource))
}
