package app.onboarding2

import app.session2.AuthorizationState
import com.dorredor.android.core_usecase.authorization.AuthOnboardingLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * OnboardingListFlow's id 13, moved here unchanged: the what's-new view model's handling of the
 * sign-ins that onboarding asked for.
 */
class WhatsNewAuthorizationFlow(
    private val upstream: Flow<*>,
    private val owner: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val viewModel = (owner as OnboardingViewModel2).navigator
        val handler = OnboardingFlowCollector(collector as FlowCollector<Unit>, viewModel)
        return upstream.collect { value ->
            if ((value as AuthorizationState).requestData.location == AuthOnboardingLocation) {
                handler.emit(value)
            }
        }
    }
}
