/*
 * Hosts the offers screen as a Compose view inside a fragment. onAttach reads the navigation
 * bundle and builds the view model through a factory fed by the core component, so the view model
 * exists before any view is made. onCreateView renders the view model's UI state stream through
 * renderScreen, and onViewCreated turns the view model's navigation events into navigation calls.
 * The view model field is the one piece of state that all these steps share, so attach must run
 * before the view steps.
 */
package com.dorredor.android.sydarex.offers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import au.com.sydarex.offers.ui.state.SydarexOffersScreenState
import au.com.sydarex.offers.ui.state.rememberSydarexOffersScreenState
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem
import app.task.CoreComponentHolder
import theme.AppTheme
import extensions.launchCollectLatestOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import uistate.UiState
import app.navigation4.SydarexOffersViewModel
import app.navigation4.SydarexOffersViewModelFactory

class SydarexOffersFragment : Fragment() {

    // Falls back to the default bundle when the fragment was opened without one.
    private val offersBundle by lazy {
        arguments?.getParcelable<SydarexOffersNavigationItem.SydarexOffersBundle>("sydarexOffersBundle")
            ?: SydarexOffersNavigationItem.SydarexOffersBundle(false)
    }

    /**
     * Set only in onAttach; reading it before then throws, so onCreateView and onViewCreated
     * depend on attach having run first.
     */
    lateinit var viewModel: SydarexOffersViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // First read of the lazy property, so the arguments are parsed here, once, and the bundle
        // is handed to the factory.
        val bundle = offersBundle
        val coreComponent = CoreComponentHolder.coreComponent
        val viewModelFactory = SydarexOffersViewModelFactory(
            bundle,
            coreComponent.sydarexSdkApi(),
            coreComponent.partnerSdkCallback(),
            coreComponent.resultEventStream(),
            coreComponent.dispatcherProvider(),
            coreComponent.configurationRepository(),
        )
        // ViewModelProvider scoped to this fragment returns the existing instance after
        // recreation, and in that case the newly built factory goes unused.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SydarexOffersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal to the view's lifecycle rather than the fragment's, so the composition
        // ends when the view is destroyed even while the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            renderScreen(
                { findNavController().popBackStack() },
                viewModel.uiState,
                rememberSydarexOffersScreenState(false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner with RESUMED as the given state, so each new view launches
        // its own collection.
        viewModel.navigationFlow.launchCollectLatestOnLifecycle(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            NavigationResultHandlers.navigateTo(this, it)
        }
    }

    @Composable
    private fun renderScreen(
        back: () -> Unit,
        flow: StateFlow<UiState>,
        state: SydarexOffersScreenState
    ) {
        // Starts from the StateFlow's current value and recomposes on each new one.
        val collected by flow.collectAsState()
        AppTheme { renderScreenContent(state, back, collected) }
    }
}
