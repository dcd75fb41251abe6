package com.dorredor.android.onboarding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.room.migration.bundle.a_2
import app.messaging4.MessagingTopicTask
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import flows.collectWithLifecycle
import app.messaging3.CustomTabsColorBuilder
import kotlinx.coroutines.e0_2
import onboardingmodels.OnboardingViewModel
import app.onboarding2.WhatsNewSuspendAction
import app.onboarding2.WhatsNewTutorialContent
import onboardingusecases.OnboardingStateUseCase
import session.SessionStore
import app.ui.support.AppHelper
import viewmodelfactories.OnboardingViewModelFactory
import whatsnewanalytics.WhatsNewAnalytics

/**
 * Fragment that shows the whats new items or the tutorial.
 */
class OnboardingWhatsNewOrTutorialFragment : Fragment() {

    lateinit var viewModel: OnboardingViewModel

    /**
     * Builds every dependency of the view model here, so viewModel is set before onCreateView
     * composes content that reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = MessagingTopicTask()
        builder.fragment = this
        builder.coreComponent = CoreComponentHolder.coreComponent
        val module = AppHelper()
        val component = CustomTabsColorBuilder(
            module,
            builder.coreComponent as CoreComponent,
            builder.fragment as OnboardingWhatsNewOrTutorialFragment
        )
        val core = component.coreComponent as AppComponent
        val deviceInfo = core.deviceInfo()
        e0_2.E(deviceInfo)
        val appSettings = core.appSettings()
        e0_2.E(appSettings)
        val featureToggles = core.featureToggles()
        val tutorialRepository = core.tutorialRepository()
        val dispatcherProvider = core.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val profileRepository = core.profileRepository()
        e0_2.E(profileRepository)
        val sessionStore = core.sessionStoreProvider.get() as SessionStore
        e0_2.E(sessionStore)
        val onboardingStateUseCase =
            OnboardingStateUseCase(dispatcherProvider, profileRepository, sessionStore)
        val viewModelDispatcherProvider = core.dispatcherProvider()
        e0_2.E(viewModelDispatcherProvider)
        val trackingAnalytics = core.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val whatsNewAnalytics = WhatsNewAnalytics(trackingAnalytics)
        val userAccountRepository = core.userAccountRepository()
        e0_2.E(userAccountRepository)
        val stringResolver = core.stringResolver()
        e0_2.E(stringResolver)
        val factory = OnboardingViewModelFactory(
            deviceInfo,
            appSettings,
            featureToggles,
            tutorialRepository,
            onboardingStateUseCase,
            viewModelDispatcherProvider,
            whatsNewAnalytics,
            userAccountRepository,
            stringResolver
        )
        val fragment = component.fragment as OnboardingWhatsNewOrTutorialFragment
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory)
            .get(OnboardingViewModel::class.java) as OnboardingViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the view lifecycle, not on detach, so content survives
        // reattachment while the view exists.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Back presses inside this content are routed to doBackPress.
            BackPressHandler {
                doBackPress()
            }
            AppThemedCompose {
                WhatsNewTutorialContent(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        a_2.l1(viewLifecycleOwner).c {
            viewModel.whatsNew.collect {
                when (it) {
                    is WhatsNewOutcome.DisplayWhatsNew -> showWhatsNew()
                    is WhatsNewOutcome.DoNotDisplayWhatsNew -> handleNoWhatsNew()
                }
            }
        }
        // CreateSuspendAction needs no handling here. Only a version update changes the screen.
        viewModel.suspendActions.collectWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is WhatsNewSuspendAction.CreateSuspendAction -> Unit
                is WhatsNewSuspendAction.ShowVersionUpdatedSuspend -> showVersionUpdated()
            }
        }
        // Errors are only logged, and the displayed content stays as it is.
        viewModel.errorHandler.errors.collectWithLifecycle(viewLifecycleOwner) {
            L.e(it, "Error occurred during onboarding process.")
        }
        // Event types not listed here are ignored by this fragment.
        viewModel.events.collectWithLifecycle(viewLifecycleOwner) {
            when (it) {
                is OnBoardingEvent.DoOnboarding -> doOnboarding()
                is OnBoardingEvent.DoneButtonEvent -> performLaunchEvent()
                is OnBoardingEvent.RefreshWhatsNew -> viewModel.getWhatsNew(true)
                is OnBoardingEvent.OpenHaveCodeActivity ->
                    activity?.startActivity(
                        Intent(HaveCodeActivity.DEEP_LINK_URL.toUri())
                            .apply {
                                // DEFAULT_FLAGS is 0, so the activity starts with no extra Intent
                                // flags.
                                flags = DEFAULT_FLAGS
                            }
                    )

                else -> Unit
            }
        }
        // ForceUpdate forwards its modal, destination and es unchanged. Any other update event is
        // ignored.
        viewModel.appUpdateEvents.collectWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is AppUpdateEvent.ForceUpdate -> navigateToForceUpdateScreen(
                    event.updateModal,
                    event.destinationActivity,
                    event.es
                )
                is AppUpdateEvent.FlexibleUpdate -> onFlexiblyUpdate()
                is AppUpdateEvent.OnUpdateCancelled -> onUpdateCancelled()
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Zero sets no Intent flags.
         */
        const val DEFAULT_FLAGS = 0
    }
}
