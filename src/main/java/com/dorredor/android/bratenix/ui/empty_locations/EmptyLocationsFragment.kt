/*
 * A Compose screen for the case where no locations are available, backed by a BrateNixViewModel.
 * onAttach builds the view model from a single use case. onCreateView starts collecting the view
 * model's events and results. It also observes a location-selection result stored in this
 * destination's saved state. It then returns a ComposeView that draws EmptyLocationsContent inside
 * AppTheme.
 */
package com.dorredor.android.bratenix.ui.empty_locations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import app.factory.ComponentFactory
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import app.screenstate.EmptyLocationsContent
import emptylocations.EmptyLocationsViewModelFactory
import app.screenstate.NavigateToCncSearch
import app.screenstate.BrateNixResult
import app.screenstate.BrateNixViewModel
import kotlinx.coroutines.e0_2
import injection.FragmentComponentBuilder as EmptyLocationsComponentBuilder
import app.ui.cart.CtaUtils
import app.catalogue3.CatalogueCallback
import app.reflect.CoroutineLauncher
import theme.AppTheme

class EmptyLocationsFragment : Fragment() {
    /**
     * Assigned in onAttach; onCreateView depends on it already being set.
     */
    lateinit var emptyLocationsViewModel: BrateNixViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val builder = EmptyLocationsComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val coreComponent = builder.coreComponent as CoreComponent
        val fragment = builder.fragment as EmptyLocationsFragment
        val componentFactory = ComponentFactory(coreComponent, fragment)
        // The use case is the only dependency this view model's factory takes.
        val brateNixUseCase = (componentFactory.coreComponent as AppComponent).brateNixUseCase()
        e0_2.E(brateNixUseCase)
        val factory = EmptyLocationsViewModelFactory(brateNixUseCase)
        val viewModelOwner = componentFactory.fragment as EmptyLocationsFragment
        // An existing view model in this fragment's store is reused, and the factory runs only the
        // first time.
        emptyLocationsViewModel = androidx.lifecycle.ViewModelProvider(viewModelOwner, factory).get(BrateNixViewModel::class.java) as BrateNixViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both flows are collected against viewLifecycleOwner. The results flow uses
        // BrateNixResult index 0, and the back-stack result below uses index 1.
        CoroutineLauncher.collectWithLifecycle(
            emptyLocationsViewModel.events,
            viewLifecycleOwner,
            NavigateToCncSearch(this)
        )
        CoroutineLauncher.collectWithLifecycle(
            emptyLocationsViewModel.results,
            viewLifecycleOwner,
            BrateNixResult(this, 0)
        )

        // The result is read from this destination's own back stack entry. A value put under the
        // key in that entry's saved state reaches the observer while the view is at least started.
        val backStackEntry = CtaUtils.findNavController(this).currentBackStackEntry
        // With no current entry, no observer is registered, and location-selection results are not
        // received.
        if (backStackEntry != null) {
            val savedStateHandle = backStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                // Reuses the live data stored for the key, or creates one seeded with any saved value
                val liveData = savedStateHandle.getLiveData<Any>("ResultKeySuccessfulLocationSelection")
                liveData.observe(viewLifecycleOwner, CatalogueCallback(28, BrateNixResult(this, 1)))
            }
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)
            setContent {
                // Content is called with the fragment as its receiver, because setContent's lambda
                // has the ComposeView as its receiver.
                this@EmptyLocationsFragment.Content()
            }
        }
    }

    /**
     * Wraps EmptyLocationsContent in AppTheme, passing this fragment and index 3.
     */
    @Composable
    fun Content() {
        AppTheme {
            EmptyLocationsContent(this, 3)
        }
    }
}
