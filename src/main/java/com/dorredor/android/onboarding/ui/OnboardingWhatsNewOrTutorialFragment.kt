/*
 * Wires an onboarding view model from the core component when the fragment attaches, then draws
 * the what's-new or tutorial Compose content. Once the view exists, three event streams are sent
 * to OnboardingEventHandler, with an integer kind of 0, 1 or 2 choosing how each stream is
 * handled. A suspend action also runs in the view's coroutine scope. Every subscription is bound
 * to viewLifecycleOwner, so it stops when the view is destroyed and starts again with each new
 * view.
 */
package com.dorredor.android.onboarding.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import app.task.CoreComponentHolder
import observers.observeWithLifecycle
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import app.onboarding2.OnboardingViewModel2 as OnboardingViewModel
import app.onboarding2.OnboardingEventHandler
import app.onboarding2.WhatsNewSuspendAction
import app.onboarding2.WhatsNewTutorialContent
import analytics.AppAnalytics as WhatsNewAnalytics
import app.viewmodels.SettingsViewModelFactory as OnboardingViewModelFactory

/**
 * Fragment that shows the whats new items or the tutorial.
 */
class OnboardingWhatsNewOrTutorialFragment : Fragment() {

    /**
     * Set in onAttach and kept in this fragment's ViewModelStore, so it survives while the view is
     * rebuilt.
     */
    lateinit var viewModel: OnboardingViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the held core component is not an AppComponent.
        val core = CoreComponentHolder.coreComponent as AppComponent
        val deviceInfo = core.appConfiguration()
        e0_2.E(deviceInfo)
        val featureToggles = core.featureFlagProvider()
        val whatsNewChecker = core.userSession()
        val homeLayoutSyncer = core.getHomeLayoutSyncer()
        val brateNixResolver = core.brateNixResolver()
        val viewModelDispatcherProvider = core.dispatcherProvider()
        e0_2.E(viewModelDispatcherProvider)
        val trackingAnalytics = core.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        // The raw tracking analytics are wrapped here, and only the wrapper reaches the factory.
        val whatsNewAnalytics = WhatsNewAnalytics(trackingAnalytics)
        val authorizationNotifier = core.getConsentStore()
        e0_2.E(authorizationNotifier)
        val stringResolver = core.appMessagesRepository()
        e0_2.E(stringResolver)
        // Nine dependencies go to the factory, and their order must follow its constructor
        // parameters.
        val factory = OnboardingViewModelFactory(
            deviceInfo,
            featureToggles,
            whatsNewChecker,
            homeLayoutSyncer,
            brateNixResolver,
            viewModelDispatcherProvider,
            whatsNewAnalytics,
            authorizationNotifier,
            stringResolver
        )
        val fragment = this
        // The provider is scoped to the fragment, so the factory only builds a view model when the
        // store holds none.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory)
            .get(OnboardingViewModel::class.java) as OnboardingViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposing with the view tree's lifecycle ties the composition to the fragment view
        // rather than to the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Kind 1 draws the screen inside the app theme.
            WhatsNewTutorialContent(this@OnboardingWhatsNewOrTutorialFragment, 1)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sign-in, snackbar and navigation events of the view model.
        viewModel.onboardingFlow.observeWithLifecycle(viewLifecycleOwner) {
            // The !! makes a null event throw NullPointerException before the handler sees it.
            OnboardingEventHandler(this, 0)(it!!)
        }
        // Steps of the onboarding navigator (what's new seen: on to the main screen).
        viewModel.navigator.flow.observeWithLifecycle(viewLifecycleOwner) {
            // This stream has no null check, so its values reach the handler exactly as emitted.
            OnboardingEventHandler(this, 1)(it)
        }
        // The what's-new screen's own navigation (a guest goes on to find a store).
        viewModel.navigationFlow.observeWithLifecycle(viewLifecycleOwner) {
            // A null navigation event throws NullPointerException here.
            OnboardingEventHandler(this, 2)(it!!)
        }
        // The results of the sign-ins this screen starts.
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is cancelled when the view is destroyed and launched again in every
            // onViewCreated, so it never outlives the view that started it.
            WhatsNewSuspendAction(this@OnboardingWhatsNewOrTutorialFragment)()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
