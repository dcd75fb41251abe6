/*
 * Loads one product carousel for a category filter and reports each stage into the home list as a
 * group item for the same source and sourceId. A null filter, a blank category id, a load error
 * and loaded results each end in their own state. Every path makes exactly one bookkeeping call:
 * finishLoading for empty or successful outcomes, and decrementActiveCount for errors.
 */
package app.home

import app.carousel.CarouselDataSource
import app.home.delegate.CarouselDelegateItem
import app.productcard.buildProductItemState
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import com.dorredor.android.core_models.home.CategoryFilter

class LoadCategoryCoroutine(
    private val filter: CategoryFilter?,
    private val viewModel: HomeViewModel,
    private val source: CarouselDelegateItem,
    private val sourceId: Int
) {

    suspend operator fun invoke() {
        // A missing filter counts as an error, so the active count is decremented instead of
        // finishing the load.
        if (filter == null) {
            HomeViewModel.insertGroupItem(viewModel, source, sourceId, ErrorState(null))
            viewModel.decrementActiveCount()
        } else {
            val categoryId = filter.categoryId
            // A null or blank category id is empty rather than failed, and no request is made.
            if (categoryId == null || categoryId.isBlank()) {
                HomeViewModel.insertGroupItem(viewModel, source, sourceId, EmptyState())
                HomeViewModel.finishLoading(viewModel)
            } else {
                // The loading state is inserted before the suspending fetch, so the list shows
                // progress until the result item is inserted for the same slot.
                HomeViewModel.insertGroupItem(viewModel, source, sourceId, LoadingState())
                val result = (viewModel.fetchCarouselDataUseCase as CarouselDataSource).loadProducts(
                    categoryId = categoryId,
                    specialType = filter.specialType,
                    promotionType = filter.promotionType
                )
                result.onSuccess { cd ->
                    val contentItem = if (cd.results.isEmpty()) {
                        EmptyState()
                    } else {
                        val appState = viewModel.appState.value
                        SuccessState(
                            buildProductItemState(
                                productItemDataSource = appState,
                                results = cd,
                            )
                        )
                    }
                    HomeViewModel.insertGroupItem(viewModel, source, sourceId, contentItem)
                    HomeViewModel.finishLoading(viewModel)
                }
                // The failure path mirrors the missing-filter case, with an error state and a
                // count decrement.
                if (result.exceptionOrNull() != null) {
                    HomeViewModel.insertGroupItem(viewModel, source, sourceId, ErrorState(null))
                    viewModel.decrementActiveCount()
                }
            }
        }
    }
}
