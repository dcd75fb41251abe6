/*
 * Routes every event from the fragment's view model into a ProductSearchEventCollector bound to
 * the fragment, scope, compose view and list state.
 */
package productsearch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.ComposeView
import com.dorredor.android.ellezo_v2.ProductSearchEventCollector
import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CollectProductsCoroutine(
    fragment: ProductSearchResultFragment,
    scope: CoroutineScope,
    composeView: ComposeView,
    listController: LazyListState
) {
    val viewModel = fragment.viewModel

    // collect suspends until the flow completes or the caller is cancelled, so this call does not
    // return while events are handled.
    viewModel.eventsFlow.collect(
        ProductSearchEventCollector(fragment, scope, composeView, listController)
    )
}
