package productdetails2

import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import events.EventCollector
import kotlinx.coroutines.CoroutineScope
import scroll.ListScrollState

    // --- Events collector ---
    internal class ProductEventCollector(
        private val fragment: ProductDetailsFragment,
        private val repository: ListScrollState,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // This suspends while the view model's events are collected, passing each event, along
            // with the list scroll state, to EventCollector. Cancelling the launching scope ends
            // it.
            fragment.viewModel.events.collect(
                EventCollector(
                    14,
                    repository,
                ),
            )
        }
    }
