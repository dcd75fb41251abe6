/*
 * Forwards an error object, wrapped in ErrorWrapper, to the review view model's error channel; obj
 * must be an SdkInitializer or the cast throws.
 */
package app.trolley.checkout

import app.result.ErrorWrapper
import app.persistence.SdkInitializer
import kotlinx.coroutines.CoroutineScope

class CollectRequestCoroutine(
    private val checkoutErrorReviewViewModel: CheckoutErrorReviewViewModel,
    private val obj: Any
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        checkoutErrorReviewViewModel.errorChannel.send(ErrorWrapper(obj as SdkInitializer))
    }
}
