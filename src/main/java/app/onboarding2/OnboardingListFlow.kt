package app.onboarding2

import app.session2.AuthorizationState
import com.dorredor.android.core_usecase.authorization.AuthOnboardingLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow, read by its [id]'s owner: 12 handles the sign-ins that onboarding asked for
 * (13 is WhatsNewAuthorizationFlow). Other ids hand each value on as it is.
 */
class OnboardingListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            12 -> {
                val viewModel = owner as OnboardingViewModel
                val handler = OnboardingFlowCollector(collector as FlowCollector<Unit>, viewModel)
                return upstream.collect { value ->
                    if ((value as AuthorizationState).requestData.location == AuthOnboardingLocation) {
                        handler.emit(value)
                    }
                }
            }
        }
        upstream.collect { value -> collector.emit(value) }
    }
}
