package app.sydarex.cardui

import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import app.melbelix.DismissEvent
import app.melbelix.ReadyState
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import com.dorredor.android.core_models.base_repository.DomainException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Combines the SDK state with the customer details results: ReadyState applies the result,
 * DismissEvent closes the card, and other states leave it loading.
 */
class CardStateMapper(
    private val viewModel: SelriTraViewModel
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(event: Any?, result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<Any?>
        when (event) {
            is ReadyState -> {
                val outcome = result as Result<*>
                val error = outcome.exceptionOrNull()
                // On failure, earlier details stay on screen; the failure state is set only when
                // none were loaded.
                if (error == null) {
                    val details = outcome.getOrNull() as CustomerDetails?
                    viewModel.customerDetails = details
                    state.value = LoadedResult(details)
                    // Reading the lazy value runs the refresh once.
                    viewModel.deferredValue.value
                } else if (viewModel.customerDetails == null) {
                    // Throws ClassCastException if the error is not a DomainException.
                    state.value = UiFailure(error as DomainException)
                }
            }

            is DismissEvent -> viewModel.eventChannel.send(ProfileRefreshEvent())

            else -> {/* Do nothing */}
        }
    }
}
