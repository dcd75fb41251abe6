/*
 * A coroutine block that emits EmptyAddressSection on effectChannel.
 */
package delivery.addressbook

import kotlinx.coroutines.CoroutineScope

class RefreshEventEmitter(private val viewModel: AddressBookV2ViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effectChannel.emit(EmptyAddressSection)
    }
}
