/*
 * Handles UI events for the offers view model. A ready event carries a customer-details result
 * that updates the stored details and the screen state. A dismiss event sends a back navigation,
 * and any other event is ignored.
 */
package app.navigation4

import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import app.melbelix.DismissEvent
import app.melbelix.ReadyState
import app.melbelix.UiEvent
import com.dorredor.android.core_models.base_repository.DomainException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CustomerDetailsHandlerContinuation(
    private val viewModel: SydarexOffersViewModel,
    continuation: Continuation<*>?
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(event: Any?, result: Any?): Unit = with(viewModel) {
    @Suppress("UNCHECKED_CAST")
    val mutableState = _mutableState as MutableStateFlow<Any?>
    when(event as UiEvent) {
        is ReadyState -> {
            val result = result as Result<*>
            val error = result.exceptionOrNull()
            if (error == null) {
                (result.getOrThrow() as CustomerDetails?).also { details ->
                    customerDetails = details
                    mutableState.update { LoadedResult(details) }
                }
            } else if (customerDetails == null) {
                mutableState.update { UiFailure(error as DomainException) }
            }
            // Reading the lazy property initialises it.
            tileData.value
            Unit
        }

        is DismissEvent -> {
            navigationChannel.send(BackNavigation.instance)
        }

        else -> {/* Do nothing */}
    }
    }
}
