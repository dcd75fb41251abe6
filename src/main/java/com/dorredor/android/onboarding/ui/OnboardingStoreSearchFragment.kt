/*
 * Builds a store-search view model from the app-wide core component when the fragment attaches,
 * then shows a Compose route driven by that view model. When the view model emits a (package,
 * class) pair, the fragment starts that activity and finishes its host. The viewModel property is
 * set in onAttach, and onCreateView and onViewCreated read it, so attach must run before the view
 * is built, which the fragment lifecycle ensures.
 */
package com.dorredor.android.onboarding.ui

import analytics2.TrackingAnalytics
import app.analytics.products.TrackingHolder as StoreSearchAnalytics
import android.content.Intent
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
import flowutils.collectWithLifecycle
import app.locations.LocationSearchRepository
import kotlinx.coroutines.e0_2
import app.onboarding2.SearchViewModel
import storesearchgraph.StoreSearchComponent
import storesearchgraph.StoreSearchComponentBuilder
import viewmodeldi.ViewModelModule
import app.viewmodels.OffersViewModelFactory2 as SearchViewModelFactory

class OnboardingStoreSearchFragment : Fragment() {

    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The builder only carries this fragment and the core component into StoreSearchComponent,
        // where both are cast back to their concrete types.
        val builder = StoreSearchComponentBuilder()
        builder.fragment = this
        builder.coreComponent = CoreComponentHolder.coreComponent
        val module = ViewModelModule()
        val component = StoreSearchComponent(
            module,
            builder.coreComponent as CoreComponent,
            builder.fragment as OnboardingStoreSearchFragment
        )
        // If the held core component is not an AppComponent, this cast throws ClassCastException
        // and attach fails.
        val core = component.coreComponent as AppComponent
        val deviceInfo = core.appConfiguration()
        e0_2.E(deviceInfo)
        val dispatcherProvider = core.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        // A new repository is built on every attach from two core repositories.
        val locationSearchRepository = LocationSearchRepository(core.cncRepository(), core.configurationRepository())
        val selectStoreUseCase = core.featureFlags()
        e0_2.E(selectStoreUseCase)
        val featureToggles = core.userSession()
        val trackingAnalytics: TrackingAnalytics = core.trackingAnalytics()
        e0_2.E(trackingAnalytics)
        val storeSearchAnalytics = StoreSearchAnalytics(trackingAnalytics)
        // The factory receives, in this order, the app configuration, dispatcher provider,
        // location repository, feature flags, user session and the analytics wrapper.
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
        // The provider is scoped to this fragment, because component.fragment is this, so a later
        // attach of the same fragment instance reuses the stored view model and the factory only
        // runs when none exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(SearchViewModel::class.java) as SearchViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not when the window
        // detaches, so a view rebuilt from the back stack composes afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { OnboardingSearchRoute(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Events are bound to viewLifecycleOwner rather than the fragment, so navigation is tied
        // to the current view.
        // The view model's only event is the confirmed location's (package, activity class) pair:
        // onboarding is done, so that activity is started and this one finishes.
        viewModel.searchFlow.collectWithLifecycle(viewLifecycleOwner) {
            // An event that is not a Pair, or whose parts are not Strings, makes these casts throw
            // ClassCastException.
            val (packageName, className) = it as Pair<*, *>
            startActivity(Intent().setClassName(packageName as String, className as String))
            requireActivity().finish()
        }
    }
}
