package com.dorredor.android.onboarding.ui

import analytics2.TrackingAnalytics
import analyticsreporters.StoreSearchAnalytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorredor.android.dortatia.R
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import flows.collectWithLifecycle
import kotlinx.coroutines.e0_2
import app.onboarding2.SearchViewModel
import onboardingusecases.SelectStoreUseCase
import session.SessionStore
import app.messaging.MessagingHelper
import storesearchgraph.StoreSearchComponent
import app.ui.support.AppHelper
import viewmodelfactories.SearchViewModelFactory

/**
 * Hosts the onboarding store search screen. Its view model is built by hand in onAttach, so it
 * already exists when onCreateView and onViewCreated read it.
 */
class OnboardingStoreSearchFragment : Fragment() {

    lateinit var viewModel: SearchViewModel

    /**
     * Dependencies are resolved before any view exists. Reading viewModel before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = MessagingHelper()
        builder.fragment = this
        builder.coreComponent = CoreComponentHolder.coreComponent
        val module = AppHelper()
        val component = StoreSearchComponent(
            module,
            builder.coreComponent as CoreComponent,
            builder.fragment as OnboardingStoreSearchFragment
        )
        val core = component.coreComponent as AppComponent
        val deviceInfo = core.deviceInfo()
        e0_2.E(deviceInfo)
        val dispatcherProvider = core.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val locationSearchRepository = core.locationSearchRepository()
        val profileRepository = core.profileRepository()
        e0_2.E(profileRepository)
        val sessionStore = core.sessionStoreProvider.get() as SessionStore
        e0_2.E(sessionStore)
        val storeRepository = core.storeRepository()
        e0_2.E(storeRepository)
        val analyticsContext = core.analyticsContext()
        e0_2.E(analyticsContext)
        val selectStoreUseCase =
            SelectStoreUseCase(profileRepository, sessionStore, storeRepository, analyticsContext)
        val featureToggles = core.featureToggles()
        val trackingAnalytics: TrackingAnalytics = core.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val storeSearchAnalytics = StoreSearchAnalytics(trackingAnalytics)
        val factory =
            SearchViewModelFactory(
                deviceInfo,
                dispatcherProvider,
                locationSearchRepository,
                selectStoreUseCase,
                featureToggles,
                storeSearchAnalytics,
            )
        val fragment = component.fragment as OnboardingStoreSearchFragment
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(SearchViewModel::class.java) as SearchViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle is destroyed, not when the
        // ComposeView detaches. This lets it survive detach and reattach while the fragment keeps
        // its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { OnboardingSearchRoute(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Events are bound to viewLifecycleOwner rather than the fragment, so navigation is tied
        // to the current view.
        viewModel.events.collectWithLifecycle(viewLifecycleOwner) {
            when (it) {
                SearchEvent.ReturnToSettings ->
                    findNavController().navigate(R.id.action_return_to_onboarding)

                SearchEvent.HideKeyboard -> hideKeyboard()
            }
        }
    }
}
