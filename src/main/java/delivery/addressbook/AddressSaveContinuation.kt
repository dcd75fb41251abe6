/*
 * Re-fetches details for the address being edited and acts on the outcome. Success emits
 * AddressDetailRefresh. Failure sets a loading content, wrapped in ContentWrapper for
 * AddressInUsingException and in ContentHolder for any other error.
 */
package delivery.addressbook

import app.address.ContentHolder
import app.address.ContentWrapper
import app.address.LoadingContent
import com.dorredor.android.core_models.delivery.NativeAddressManagementApiException

// ── AddressEditViewModel ──────────────────────────────────────────────────────

internal suspend fun AddressEditViewModel.saveAddressFlow() {
    val editing = editingItem

    val result = namRepository.getAddressDetails(editing.id)
    // The save state is reset on both success and failure, before the result is handled.
    resetSaveState()

    result.fold(
        onSuccess = { events.emit(AddressBookEvent.AddressDetailRefresh) },
        onFailure = { err ->
            val nextContent = LoadingContent.instance
            when (err) {
                is NativeAddressManagementApiException.AddressInUsingException ->
                    updateState(ContentWrapper(nextContent))
                else ->
                    updateState(ContentHolder(nextContent))
            }
        }
    )
}
