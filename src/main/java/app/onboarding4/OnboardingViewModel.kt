/*
 * Turns onboarding step requests into navigation events delivered through a channel, and events
 * and flow expose that same stream. Each request launches a coroutine on Dispatchers.Default that
 * resolves the step, sometimes by recursing through other steps, and then sends the result. The
 * channel is created with no capacity, so send suspends until a collector takes the event, and
 * receiveAsFlow hands each event to a single collector. Resolving a step writes whatsNewVersion or
 * isOnboardingSuccessful into preferences reached by casting the use case.
 */
package app.onboarding4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.DeviceInfo2
import app.engine2.DispatcherProvider
import app.navigation.OnboardingMainIntent
import app.task.MissingFieldThrower
import com.dorredor.android.core_companion.configuration.LocalConfig
import com.dorredor.android.onboarding.nav_items.OnboardingWhatsNewNavigationItem
import appconfig.AppConfigRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import settings.GeneralSettingsImpl
import whatsnew.OnboardingUseCase
import whatsnew.WhatsNewChecker

class OnboardingViewModel(
    private val appConfiguration: DeviceInfo2,
    private val onboardingUseCase: OnboardingUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    private val eventChannel = Channel<OnboardingNavEvent>()
    val events: Flow<OnboardingNavEvent> = eventChannel.receiveAsFlow()
    val flow: Flow<OnboardingNavEvent> get() = events

    fun navigateTo(step: OnboardingStepStates) = dispatchEvent(step)

    /**
     * Because this runs in viewModelScope, a pending send is cancelled when the ViewModel is
     * cleared.
     */
    fun dispatchEvent(event: OnboardingStepStates) {
        viewModelScope.launch(Dispatchers.Default) {
            val navigation = resolveNavigation(event)

            eventChannel.send(navigation)
        }
    }

    private suspend fun resolveNavigation(
        event: OnboardingStepStates
    ): OnboardingNavEvent {
        // Steps chain downward: FOURTH stores the latest version and moves to SECOND, which moves
        // to FIRST, so every path other than showing What's New ends in FIRST's route action.
        return when (event) {
            OnboardingStepStates.FOURTH_STEP -> {
                val latestVersion =
                    (((onboardingUseCase as WhatsNewChecker).configurationRepository as AppConfigRepository)
                        .localConfig as LocalConfig).whatsNewVersion

                (onboardingUseCase.onboardingRepository as GeneralSettingsImpl).preferences.put(
                    "whatsNewVersion",
                    latestVersion
                )

                resolveNavigation(OnboardingStepStates.SECOND_STEP)
            }

            OnboardingStepStates.THIRD_STEP -> {
                // If the stored value is 0, What's New is shown. If the stored value is nonzero
                // and nothing is unseen, the path runs FOURTH, then SECOND, then FIRST.
                val showWhatsNew = (onboardingUseCase as WhatsNewChecker).hasUnseenWhatsNew() ||
                    (onboardingUseCase.onboardingRepository as GeneralSettingsImpl).preferences
                        .getInt("whatsNewVersion") == 0

                if (showWhatsNew) {
                    OnboardingWhatsNewAction(OnboardingWhatsNewNavigationItem())
                } else {
                    resolveNavigation(OnboardingStepStates.FOURTH_STEP)
                }
            }

            OnboardingStepStates.SECOND_STEP -> {
                resolveNavigation(OnboardingStepStates.FIRST_STEP)
            }

            // Onboarding is marked complete before the main-screen intent is built from the device
            // package name.
            OnboardingStepStates.FIRST_STEP -> {
                ((onboardingUseCase as WhatsNewChecker).onboardingRepository as GeneralSettingsImpl).preferences.put(
                    "isOnboardingSuccessful",
                    true
                )

                val channelIntent = OnboardingMainIntent(appConfiguration.packageName)

                OnboardingRouteAction(channelIntent)
            }
        }
    }
}
