/*
 * Fetches incomplete addresses and drives loadingFlow from a loading state to either the loaded
 * list or a UI failure. The class is a suspend function of CoroutineScope, so it can be given
 * directly to launch.
 */
package delivery.addressbook

import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.delivery.NativeAddressManagementApiException
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadAddressBookCoroutine(
    private val viewModel: AddressBookV2ViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddressBookV2ViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Set before the fetch so observers see loading while the repository call suspends.
        viewModel.loadingFlow.value = LoadingState(true)
        // Network failures map to the no-internet title and message with no third string; any
        // other failure maps to the generic server error strings plus the contact-us string.
        viewModel.namRepository.fetchIncompleteAddresses().fold(
            onSuccess = { viewModel.loadingFlow.value = LoadedResult(it) },
            onFailure = {
                val error = if (it is NetworkIOException)
                    NativeAddressManagementApiException.AddressBookContentException(
                        R.string.no_internet_error_title,
                        R.string.no_internet_error_message,
                        null
                    )
                else NativeAddressManagementApiException.AddressBookContentException(
                    R.string.generic_server_error_title,
                    R.string.generic_server_error_message,
                    R.string.error_contact_us
                )
                viewModel.loadingFlow.value = UiFailure(error)
            }
        )
    }
}
