/*
 * Emits into the given collector either a single LoadingState(false) or LoadingState(true)
 * followed by the outcome of checkNicknameExists for the current nickname.
 */
package delivery.addressbook

import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import com.dorredor.android.core_models.delivery.NativeAddressManagementApiException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loading state for the current nickname and, when
 * suggestions may be shown, emits the loaded suggestions or a failure.
 */
class AddressSuggestionsCoroutine(
    private val viewModel: AddressEditingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The lookup runs only when isSaving is true, the trimmed nickname has at least 7
        // characters, and no suggestion is selected or already visible. For example, "  12 Ab  "
        // trims to 5 characters, so only LoadingState(false) is emitted.
        if (!viewModel.isSaving.value ||
            viewModel.getNickname().trim().length < 7 ||
            viewModel.isSuggestionSelected.value ||
            viewModel.isSuggestionsVisible.value
        ) {
            collector.emit(LoadingState(false))
            return
        }

        // Loading is emitted before the suspending lookup so collectors see it while the check
        // runs.
        collector.emit(LoadingState(true))
        val suggestions = viewModel.checkNicknameExists(viewModel.getNickname())
        if (suggestions.exceptionOrNull() == null) {
            collector.emit(LoadedResult(suggestions.getOrThrow()))
        } else {
            // Any failure becomes SuggestionException, and the original cause is not passed on.
            collector.emit(UiFailure(NativeAddressManagementApiException.SuggestionException))
        }
    }
}
