/*
 * Wraps the stored SdkInitializer in an ErrorWrapper and sends it to the view model's
 * pendingEvents.
 */
package app.checkout7

import app.persistence.SdkInitializer
import app.result.ErrorWrapper

class CheckoutStateEmitter(private val viewModel: CheckoutViewModel, private val request: SdkInitializer) {
    suspend operator fun invoke() {
        viewModel.pendingEvents.send(ErrorWrapper(request))
    }
}
