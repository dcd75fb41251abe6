package productdetails2

import androidx.room.migration.bundle.a_2
import app.shop.NavigateToShopSimilar
import app.shop.NoSimilarItems
import app.shop.ProductError
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import kotlinx.coroutines.CoroutineScope

// --- Shop similar results collector ---
// The outcome of the shop-similar lookup (ShopSimilarHandler's events): the similar-items screen
// opens, or a dialog says there are none or the lookup failed; the dialog's title goes to the
// view model's error tracking. Written as the home screen handles the same events.
internal class ProductShopSimilarCollector(
    private val fragment: ProductDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.similarItemsFlow.collect { event ->
            when (event) {
                is NavigateToShopSimilar -> ProductDetailsResultHandler(0, fragment)(event.shopSimilarNavigationItem)
                is NoSimilarItems -> a_2.c2(fragment) { title -> fragment.viewModel.trackError(title); Unit }
                is ProductError -> a_2.b2(fragment) { title -> fragment.viewModel.trackError(title); Unit }
            }
        }
    }
}
