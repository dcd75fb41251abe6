/*
 * Sends an ErrorWrapper holding the given SdkInitializer into the view model's sideEffectChannel.
 * It runs as a suspend function over CoroutineScope, and both the scope argument and the optional
 * Continuation constructor parameter are ignored.
 */
package delivery.addressbook

import app.persistence.SdkInitializer
import app.result.ErrorWrapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CollectWelvoZoCoroutine(
    private val viewModel: DeliveryAddressBookViewModel,
    private val sdkInitializer: SdkInitializer
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeliveryAddressBookViewModel, sdkInitializer: SdkInitializer, continuation: Continuation<*>?) : this(viewModel, sdkInitializer)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.sideEffectChannel.send(ErrorWrapper(sdkInitializer))
    }
}
