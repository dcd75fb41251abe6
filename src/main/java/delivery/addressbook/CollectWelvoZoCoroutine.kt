package delivery.addressbook

import app.persistence.SdkInitializer
import app.result.ErrorWrapper

class CollectWelvoZoCoroutine(
    private val viewModel: AddressBookViewModel,
    private val sdkInitializer: SdkInitializer
) {
    suspend operator fun invoke() {
        // Sends one ErrorWrapper holding the initializer to the side-effect channel.
        viewModel.sideEffectChannel.send(ErrorWrapper(sdkInitializer))
    }
}
