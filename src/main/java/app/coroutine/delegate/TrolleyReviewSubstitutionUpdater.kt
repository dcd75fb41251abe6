/*
 * Submits a trolley review substitution choice for an order by passing the order id and
 * substitution info straight to the checkout repository, switching to Dispatchers.IO so callers
 * can suspend on the main thread.
 */
package app.coroutine.delegate

import app.checkout6.CheckoutRepositoryImpl
import app.engine2.DispatcherProvider
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrolleyReviewSubstitutionUpdater(
    dispatcherProvider: DispatcherProvider,
    private val substitutionRepository: CheckoutRepositoryImpl
) : TrolleyReviewSubstitutionUseCase {
    override suspend fun updateSubstitution(
        orderId: String,
        substitutionInfo: TrolleyReviewSubstitutionInfo
    ) = withContext(Dispatchers.IO) {
        substitutionRepository.submitSubstitutions(orderId, substitutionInfo)
    }
}
