/*
 * Loads the products of the view model's promoId, passing them to onPromotionsLoaded on success or
 * replacing the UI state with a failure.
 */
package app.pelvelor

import app.locationtracking.UiFailure
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.base_repository.UnexpectedException
import kotlinx.coroutines.flow.update

class LoadSpecialsContinuation(
    private val viewModel: PelvelorViewModel
) {
    suspend operator fun invoke() {
        val result = viewModel.productPromotionUseCase.loadProducts(viewModel.pelvelorInfo.promoId)
        result.onSuccess {
            viewModel.onPromotionsLoaded(it)
        }
        // A Result holds either a value or an exception, so only one of the two branches runs.
        result.exceptionOrNull()?.let { error ->
            viewModel._stateFlow.update {
                // Any error that is not a DomainException is wrapped, so UiFailure always gets a
                // domain error.
                val domainError = error as? DomainException ?: UnexpectedException("UIResult error mapping failed")
                UiFailure(domainError)
            }
        }
    }
}
