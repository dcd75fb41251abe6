/*
 * Reacts to each authorization state by acting on the onboarding view model and then passing Unit
 * downstream. Idle queues a generic error on the event channel. Empty and Unsuccessful both start
 * the onboarding block, run a fetch on the IO dispatcher and then post a success or failure
 * snackbar. Loading only starts the block.
 */
package app.onboarding2

import app.result.CommonError
import app.session2.AuthorizationState
import app.session2.EmptyState
import app.session2.LoadState
import app.session2.UnsuccessfulState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingFlowCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: OnboardingViewModel
) : FlowCollector<AuthorizationState> {

    override suspend fun emit(value: AuthorizationState) {
        val cdpLoadState = value.authState
        when (cdpLoadState) {
            LoadState.Idle -> {
                // Launched in viewModelScope rather than awaited, so a slow send cannot hold up
                // this emit.
                viewModel.viewModelScope.launch {
                    AuthRequestSuspendAction(viewModel, CommonError.GENERIC)()
                }
            }

            EmptyState.instance -> {
                OnboardingViewModel.launchOnboardingBlock(viewModel)
                // emit waits here until the fetch finishes, so the snackbar event always follows
                // it.
                withContext(Dispatchers.IO) {
                    FetchConfigSuspendAction(
                        viewModel = viewModel
                    )()
                }
                viewModel.eventChannel.send(SnackBarSuccessEvent)
            }
            is UnsuccessfulState -> {
                OnboardingViewModel.launchOnboardingBlock(viewModel)
                withContext(Dispatchers.IO) {
                    FetchSessionSuspendAction(
                        viewModel = viewModel
                    )()
                }
                viewModel.eventChannel.send(SnackBarEvent)
            }
            LoadState.Loading -> {
                OnboardingViewModel.launchOnboardingBlock(viewModel)
            }

            else -> {}
        }
        upstream.emit(Unit)
    }

}
