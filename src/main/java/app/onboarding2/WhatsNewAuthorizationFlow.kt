package app.onboarding2

import app.onboarding4.OnboardingStepStates
import app.session2.AuthorizationState
import app.session2.EmptyState
import app.session2.UnsuccessfulState
import com.dorredor.android.core_usecase.authorization.AuthOnboardingLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * OnboardingListFlow's id 13: the what's-new view model's handling of the sign-ins that
 * onboarding asked for. OnboardingFlowCollector (id 12's) works on the login view model, so the
 * same steps are taken here on [owner]: the result is shown on the screen's snackbar and
 * onboarding goes on (what's new seen, then the main screen).
 */
class WhatsNewAuthorizationFlow(
    private val upstream: Flow<*>,
    private val owner: OnboardingViewModel2,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val viewModel = owner
        return upstream.collect { value ->
            if ((value as AuthorizationState).requestData.location == AuthOnboardingLocation) {
                when (value.authState) {
                    EmptyState.instance -> {
                        // A signed-in profile changes the home layout: it is synced again first.
                        withContext(Dispatchers.IO) {
                            viewModel.homeLayoutUseCase.loadHomeLayout()
                        }
                        viewModel.onboardingChannel.send(SnackBarSuccessEvent)
                        viewModel.navigator.dispatchEvent(OnboardingStepStates.FOURTH_STEP)
                    }
                    is UnsuccessfulState -> {
                        viewModel.onboardingChannel.send(SnackBarEvent)
                        viewModel.navigator.dispatchEvent(OnboardingStepStates.FOURTH_STEP)
                    }
                    else -> {}
                }
                collector.emit(Unit)
            }
        }
    }
}
