/*
 * Each refresh request runs one layout load. It publishes the rows, or shows the error if the load
 * fails.
 */
package app.home

import app.adapter.DiffItem
import app.home.layout.LayoutItemMapperImpl
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the home layout for a refresh and shows its rows. A failure becomes the home error; the
 * load ends either way.
 */
class HomeLayoutLoader(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Pair<Any, BrateNix>) -> Unit {

    override suspend fun invoke(request: Pair<Any, BrateNix>) {
        viewModel.startLoading()
        try {
            val layoutItems = viewModel.layoutProvider.getFilteredLayoutItems()
            @Suppress("UNCHECKED_CAST")
            val rows = LayoutItemMapperImpl().mapLayoutItems(layoutItems) as List<DiffItem>
            viewModel.publishItems(rows)
            viewModel.showError(null)
        } catch (cancelled: CancellationException) {
            // This catch comes before the one for Exception, which CancellationException extends,
            // so a cancelled load is not shown as an error. Loading still ends here, and the
            // exception is rethrown so the coroutine stops.
            HomeViewModel.finishLoading(viewModel)
            throw cancelled
        } catch (cause: Exception) {
            viewModel.showError(HomeViewModel.toErrorState(viewModel, cause))
        }
        // Reached after success or after an error is shown. The cancelled path never gets here,
        // which is why it ends loading itself.
        HomeViewModel.finishLoading(viewModel)
    }
}
