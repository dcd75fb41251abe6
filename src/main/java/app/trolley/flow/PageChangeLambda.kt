package app.trolley.flow

import androidx.compose.foundation.pager.PagerState

/**
 * The carousel indicator's page selection: moves the pager to the chosen page. [kind] names the
 * compiled lambda and is not used.
 */
class PageChangeLambda(private val kind: Int, private val pagerState: PagerState) : (Int) -> Unit {
    override fun invoke(page: Int) {
        pagerState.requestScrollToPage(page)
    }
}
