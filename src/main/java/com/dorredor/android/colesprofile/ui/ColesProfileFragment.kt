/*
 * Hosts the profile screen as Compose content backed by a fragment-scoped ProfileViewModel.
 * onAttach decides from the navigation back stack whether the screen is standalone, and builds an
 * injection component around that flag, this fragment and the core component. It then pulls the
 * view model's dependencies from the app component. onCreateView renders the profile section with
 * that view model, so onAttach must have run first. onViewCreated attaches the view model's
 * auth-state observer to the fragment lifecycle.
 */
package com.dorredor.android.colesprofile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import binding.ProfileBuilderMarker
import binding.StepperViewBinding
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavGraph as NavigationGraph
import profile.ProfileViewModel
import profile.ProfileViewModelFactory
import analytics.AppAnalytics as ProfileAnalytics
import profileinjection.ProfileComponentImpl
import app.ui.cart.CtaUtils

class ColesProfileFragment : Fragment() {

    private lateinit var viewModel: ProfileViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // True when at most one back stack entry is not a navigation graph.
        val destinations = ArrayList<BackStackEntry>()
        for (entry in CtaUtils.findNavController(this).currentBackStack.value) {
            if (entry.destination !is NavigationGraph) {
                destinations.add(entry)
            }
        }
        // Example: a stack holding a graph and this screen gives one destination, so the flag is
        // true. A graph, a home screen and this screen give two, so it is false.
        val hasNoSiblingsInSameOwner = !(destinations.size > 1)

        // Assemble the injection component for this screen.
        val builder = StepperViewBinding(null as ProfileBuilderMarker?)
        // The builder's fields are read back with casts below, so each must hold the type the
        // component constructor expects.
        builder.third = CoreComponentHolder.coreComponent
        builder.second = hasNoSiblingsInSameOwner
        builder.first = this
        e0_2.B(CoreComponent::class.java, builder.third as CoreComponent)
        val component = ProfileComponentImpl(
            builder.third as CoreComponent,
            builder.first as ColesProfileFragment,
            builder.second as Boolean
        )
        // The back stack result, passed through the component, becomes the factory's first
        // argument.
        val standalone = component.standalone as Boolean
        val appComponent = component.coreComponent as AppComponent
        val observableEventStream = appComponent.observableEventStream()
        e0_2.E(observableEventStream)
        val resultEmitter = appComponent.resultEmitter()
        e0_2.E(resultEmitter)
        val profileSyncManager = appComponent.profileSyncManager()
        val accountPreferences = appComponent.colesAuthUseCase()
        val dispatcherProvider = appComponent.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val screenAnalytics = appComponent.screenAnalytics()
        e0_2.E(screenAnalytics)
        val profileStatusStream = appComponent.accountStateProvider.get()
        e0_2.E(profileStatusStream)
        val featureToggles = appComponent.brateNixUseCase()
        e0_2.E(featureToggles)
        val eventAnalytics = appComponent.trackingAnalytics()
        e0_2.E(eventAnalytics)
        val factory = ProfileViewModelFactory(
            standalone,
            observableEventStream,
            resultEmitter,
            profileSyncManager,
            accountPreferences,
            dispatcherProvider,
            screenAnalytics,
            profileStatusStream,
            featureToggles,
            ProfileAnalytics(eventAnalytics)
        )

        // component.fragment is this fragment, so the view model lives as long as the fragment and
        // survives configuration changes.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment as ColesProfileFragment, factory).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built for each view creation, and its content reads the view model
        // field that onAttach sets.
        return requireContext().run {
            ComposeView(this).apply {
                setViewCompositionStrategy(n2_2.a)
                setContent {
                    ColesProfileSection(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered on the fragment lifecycle rather than the view's. When the view is recreated,
        // adding the same observer again has no effect.
        lifecycle.addObserver(viewModel.profileAuthStateObserver)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
