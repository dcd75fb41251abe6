package productdetails2

import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import kotlinx.coroutines.CoroutineScope

    // --- Events collector ---
    internal class ProductEventCollector(
        private val fragment: ProductDetailsFragment,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // This suspends while the view model's trolley events are collected; each is a screen
            // to open (trolley picker or one of its dialogs). Cancelling the launching scope ends
            // it.
            fragment.viewModel.events.collect { ProductDetailsResultHandler(0, fragment)(it) }
        }
    }
