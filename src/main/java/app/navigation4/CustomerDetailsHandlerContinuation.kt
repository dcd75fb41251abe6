package app.navigation4

import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import app.melbelix.DismissEvent
import app.melbelix.ReadyState
import app.melbelix.UiEvent
import com.dorredor.android.core_models.base_repository.DomainException
import kotlinx.coroutines.flow.update

/**
 * ReadyState applies the result, DismissEvent navigates back, and other events are ignored.
 */
internal suspend fun OffersViewModel.handleCustomerDetailsEvent(event: UiEvent, result: Result<CustomerDetails>) {
    when(event) {
        is ReadyState -> {
            val error = result.exceptionOrNull()
            // On failure, earlier details stay on screen; the failure state is set only when none
            // were loaded.
            if (error == null) {
                result.getOrThrow().also { details ->
                    customerDetails = details
                    mutableState.update { LoadedResult(details) }
                }
            } else if (customerDetails == null) {
                // Throws ClassCastException if the error is not a DomainException.
                mutableState.update { UiFailure(error as DomainException) }
            }
            // Reading the lazy property initialises it.
            tileData
        }

        is DismissEvent -> {
            navigationChannel.send(BackNavigation)
        }

        else -> {/* Do nothing */}
    }
}
