/*
 * Runs loadRemoteConfigCoroutine through withContext, then emits its result, cast to String, as an
 * AddressBookV2ViewModel error state.
 */
package app.trolley7

import kotlinx.coroutines.withContext

internal suspend fun TrolleyViewModel.checkoutFlowCollector() {
    val result = withContext(kotlinx.coroutines.n0.b) {
        loadRemoteConfigCoroutine()
    }
    errorChannel.emit(TrolleyErrorState.AddressBookV2ViewModel(remoteConfigError = result as String))
}
