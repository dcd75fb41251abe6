package app.onboarding2

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import kotlinx.coroutines.launch

/**
 * The what's-new screen's button actions on [OnboardingViewModel2]; [kind] selects the action.
 * Kinds 5 to 7 are OnboardingFunctionRef's view model ids and kind 22 ActionDispatcher's login
 * button (its [argument] is the button's label), moved here with their bodies.
 */
class OnboardingViewModelAction @JvmOverloads constructor(
    private val kind: Int,
    private val viewModel: OnboardingViewModel2,
    private val argument: Any? = null,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            6 -> {
                // The timestamp is stored before tracking and before browseAsGuest starts.
                viewModel.onboardingUseCase.configurationRepository.storage.put(
                    "browseAsGuestTimeStamp",
                    System.currentTimeMillis(),
                )
                viewModel.trackingAnalytics.tracker.trackEvent(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:onboarding:login-signup:maybe-later",
                        null,
                    ),
                )
                // browseAsGuest: a guest goes on to find a nearby store (the store search step,
                // which marks onboarding done once a store is confirmed).
                viewModel.viewModelScope.launch {
                    NavigateToStoreSearchCoroutine(viewModel)()
                }
            }
            22 -> {
                val logInSignUpLabel = argument as String
                val analyticsEvent =
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:onboarding:login-signup:continue",
                        mapOf(
                            Pair("colesapp.event.selectLinkOut", "1"),
                            Pair("colesapp.dim.LinkOutURL", "https://shop.example/login/"),
                            Pair("colesapp.dim.LinkOutText", logInSignUpLabel),
                            Pair("colesapp.dim.loggedStatus", "Logged Off")
                        )
                    )
                viewModel.trackingAnalytics.tracker.trackEvent(analyticsEvent)
                // The event is tracked before sign-in starts, so it is recorded even if sign-in
                // fails. The screen starts sign-in at the onboarding location.
                viewModel.viewModelScope.launch {
                    viewModel.onboardingChannel.send(AuthorizeActivity)
                }
            }
            // 5 and 7: the what's-new "next" (what's new is seen, on to the main screen).
            else -> viewModel.onLetsShopClicked()
        }
    }
}
