/*
 * Finds the browse-by-category home item whose content equals itemId and marks it as loading. It
 * then loads products and stores either a success state or, after tracking an error analytics
 * event, an error state on that same item.
 */
package app.home

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.browse.category.BrowseByCategoryItem
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import com.dorredor.android.core_models.base_repository.NetworkIOException

class LoadCategoriesTask(
    private val viewModel: HomeViewModel,
    private val itemId: Int
) {
    suspend operator fun invoke() {
        val item = ArrayList<BrowseByCategoryItem>()

        for (item2 in viewModel.homeItems.value) {
            if (item2 is BrowseByCategoryItem) {
                item.add(item2)
            }
        }

        // With no match the task returns without changing anything; if several items match, only
        // the first is updated.
        val first = item.firstOrNull { item2 -> item2.getContent() == itemId } ?: return
        // The loading state is set before the fetch and stays until the result replaces it.
        viewModel.insertRecommendationItem(first, LoadingState())

        viewModel.fetchCategoryUseCase.loadProducts().onSuccess { list ->
            viewModel.insertRecommendationItem(first, SuccessState(list))
        }.onFailure { throwable ->
            val errorType = (if (throwable is NetworkIOException) "Network" else "API") + " error"
            viewModel.homeAnalytics.tracker.track(
                AnalyticsData(
                    AnalyticsKind.STATE,
                    "colesapp:home:browse-by-category:error",
                    mapOf(
                        "colesapp.event.errorDisplayed" to 1,
                        "colesapp.dim.errorType" to errorType
                    )
                )
            )
            // The stored error state carries a null message, so the failure reaches only
            // analytics, as a type label.
            viewModel.insertRecommendationItem(first, ErrorState(null))
        }
    }
}
