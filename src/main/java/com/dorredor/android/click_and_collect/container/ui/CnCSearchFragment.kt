/*
 * Hosts the click and collect store search screen: a search field and toolbars above a nested
 * navigation host that shows the suggestion and result screens. onAttach builds the
 * CnCSearchViewModel and onCreateView binds the required views. onViewCreated then registers the
 * child nav controller on the main activity's navigation stack and collects view model flows
 * against the view lifecycle. Typed text reaches viewModel.searchQuery through
 * SearchFieldCallbacks, while clear, submit and dismiss launch view model work in viewModelScope.
 * onDestroyView drops the binding and removes the stack entry that onViewCreated pushed.
 */
package com.dorredor.android.click_and_collect.container.ui

import app.clickcollect.analytics.ClickCollectSearchEvent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

import app.list.validation.ProductScope

import app.search2.CnCSearchViewModel
import app.search2.CnCSearchViewModelFactory
import app.search2.SearchDestinationListener
import app.search2.CnCSearchBackAction
import app.search2.SearchFragmentLambda

import com.dorredor.android.click_and_collect.container.navigation_items.`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch`
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.core_ui.custom_views.ClearableEditText
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import com.dorredor.android.click_and_collect.databinding.CncSearchFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.medallia.digital.mobilesdk.r4_2

import app.di.AppComponent

import app.task.CoreComponentHolder

import app.reflect.CoroutineLauncher

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

import searchbundle.SearchMethod

import com.dorredor.android.core_models.store.search.suggestions.Locality

import app.search.ui.SearchFieldCallbacks

class CnCSearchFragment : Fragment(), SearchFieldCallbacks {

    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated dereferences it with !!.
     */
    var binding: CncSearchFragmentBinding? = null
    lateinit var navHostFragment: NavHostFragment
    lateinit var viewModel: CnCSearchViewModel
    lateinit var navControllerSearch: NavHostController
    private var destinationListener: SearchDestinationListener? = null

    /**
     * Read once on first access. When arguments are absent or lack clickCollectSearchBundle, the
     * screen falls back to CnCSearchBundle.Onboarding.
     */
    private val searchBundle: CnCSearchBundle by lazy {
        arguments?.getParcelable<CnCSearchBundle>("clickCollectSearchBundle") ?: CnCSearchBundle.Onboarding
    }
    val navigateUpFallback = CnCSearchBackAction(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val coreComponent = CoreComponentHolder.coreComponent
        // Dependencies come from the global core component. listSizeValidator requires that
        // component to also be an AppComponent, otherwise the cast throws ClassCastException.
        val factory = CnCSearchViewModelFactory(
            coreComponent.dispatcherProvider(),
            coreComponent.trackingAnalytics(),
            coreComponent.configurationFlowHolder(),
            coreComponent.brateNixChangeEmitter(),
            (coreComponent as AppComponent).listSizeValidator(),
            coreComponent.searchHistorySaver()
        )
        val fragment = this
        // The view model is scoped to this fragment; the nested suggestions and result screens
        // share it through this fragment.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(CnCSearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.cnc_search_fragment, container, false)
        // Id of the first required child view that is missing
        var missingId = R.id.click_collect_search_container
        // missingId is advanced just before each lookup, so when a lookup yields null the
        // exception below names that view. For example, if the container and search field are
        // present but the light toolbar is absent, the message reports
        // toolbar_click_collect_search.
        val searchContainer: FragmentContainerView? = r4_2.L(layout, R.id.click_collect_search_container)
        if (searchContainer != null) {
            missingId = R.id.storeSearchView
            val storeSearchView: ClearableEditText? = r4_2.L(layout, R.id.storeSearchView)
            if (storeSearchView != null) {
                missingId = R.id.toolbar_click_collect_search
                val toolbar: MaterialToolbar? = r4_2.L(layout, R.id.toolbar_click_collect_search)
                if (toolbar != null) {
                    missingId = R.id.toolbar_click_collect_search_dark
                    val darkToolbar: MaterialToolbar? = r4_2.L(layout, R.id.toolbar_click_collect_search_dark)
                    if (darkToolbar != null) {
                        val viewBinding = CncSearchFragmentBinding(
                            layout as LinearLayout,
                            searchContainer,
                            storeSearchView,
                            toolbar,
                            darkToolbar
                        )
                        binding = viewBinding
                        return viewBinding.rootView
                    }
                }
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        binding = null
        // The controller is captured so the identity check matches only this fragment's child
        // controller. Entries from other screens stay on the stack, and so do cleared weak
        // references, because their get() returns null.
        val controller = navControllerSearch
        (activity as? MainActivity)?.navigationStack?.removeAll { (it as? WeakReference<*>)?.get() === controller }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // searchQuery is collected before the field is configured, and viewLifecycleOwner is
        // passed so the collection is tied to this view instance rather than to the fragment.
        CoroutineLauncher.collectWithLifecycle(viewModel.searchQuery, viewLifecycleOwner, SearchFragmentLambda(this, 2))
        val searchView = binding!!.storeSearchView
        searchView.setInputFilters(viewModel.searchInputPattern, viewModel.maxSuggestionCount)
        // The child NavHostFragment lives in the container inflated by onCreateView, so this
        // lookup only works once the view exists. A missing or differently typed fragment makes
        // the cast throw.
        navHostFragment = childFragmentManager.findFragmentById(R.id.click_collect_search_container) as NavHostFragment
        navControllerSearch = navHostFragment.navController as NavHostController

        // Register the child nav controller on the main activity's navigation stack
        val host = activity as? MainActivity
        if (host != null) {
            // A WeakReference keeps the stack from holding the controller alive, and onDestroyView
            // later removes this same entry by identity.
            host.navigationStack?.push(
                WeakReference(navControllerSearch)
            )
        }

        // Direct callback from navigation sub-graph
        destinationListener?.let { navControllerSearch.removeOnDestinationChangedListener(it) }
        // Any previous listener is removed from the controller before a new one is created and
        // added. The field keeps the new listener so that a later call can remove it.
        destinationListener = SearchDestinationListener(this, 0).also {
            navControllerSearch.addOnDestinationChangedListener(it)
        }
        // The search event is tracked on every view creation, including when the view is rebuilt
        // after returning from the back stack.
        viewModel.trackingAnalytics.track(ClickCollectSearchEvent())
        // The bundle is handed to the view model before the event collectors start. onClear later
        // reads it back from the view model to choose the scope and store flag.
        viewModel.clickCollectSearchBundle = searchBundle

        // The event, navigation, state and active-flag collectors are all bound to
        // viewLifecycleOwner, so each new view starts its own set.
        CoroutineLauncher.collectWithLifecycle(viewModel.searchEvents, viewLifecycleOwner, SearchFragmentLambda(this, 0))

        CoroutineLauncher.collectWithLifecycle(viewModel.navigationEvents, viewLifecycleOwner, SearchFragmentLambda(this, 1))

        // Passes this fragment as the field's SearchFieldCallbacks receiver, routing text changes,
        // clear, submit and dismiss into the methods below.
        binding!!.storeSearchView.setOnQueryChangedListener(this)
        CoroutineLauncher.collectWithLifecycle(viewModel.searchState, viewLifecycleOwner, SearchFragmentLambda(this, 3))
        CoroutineLauncher.collectWithLifecycle(viewModel.isSearchActive, viewLifecycleOwner, SearchFragmentLambda(this, 4))
    }

    // from SearchFieldCallbacks
    override fun onQueryChanged(raw: String?) {
        // Every text change, including null, is written straight into searchQuery, which
        // onViewCreated collects and onClear reads back.
        viewModel.searchQuery.value = raw
    }

    // from SearchFieldCallbacks
    override fun onClear() {
        // When searchQuery is null or empty nothing happens. Otherwise the selected locality and
        // the current text are sent to onLocalitySearch as a suggested search.
        val locality = viewModel.selectedLocality.value as Locality?
        val searchText = viewModel.searchQuery.value as String?

        if (!searchText.isNullOrEmpty()) {
            with(this.viewModel) {
                // A LocationFinder bundle yields ProductScope.ALL with store changes disabled.
                // Every other bundle, Onboarding included, yields the other scope constant with
                // store changes allowed.
                val expectedBrands = when (clickCollectSearchBundle) {
                    is CnCSearchBundle.LocationFinder -> ProductScope.ALL
                    else -> ProductScope.COLES
                }
                val canChangeStore = when (clickCollectSearchBundle) {
                    is CnCSearchBundle.LocationFinder -> false
                    else -> true
                }

                // Build the LocalitySearch for the search result
                val localitySearch = `CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch`(
                    expectedBrands = expectedBrands,
                    canChangeStore = canChangeStore,
                    searchLocality = locality,
                    typedTerm = searchQuery.value as String?,
                    searchMethod = SearchMethod.SUGGESTED
                )

                // Runs in viewModelScope, so the work is not cancelled when this view is
                // destroyed. searchText is passed separately from typedTerm, although both are
                // read from searchQuery.
                viewModelScope.launch {
                    onLocalitySearch(localitySearch, searchText)
                }
            }
        }
    }

    // from SearchFieldCallbacks
    override fun onSubmit() {
        with(this.viewModel) {
            // The fragment passes nothing to navigateToSuggestions, so the view model works from
            // its own current state.
            viewModelScope.launch {
                navigateToSuggestions()
            }
        }
    }

    // from SearchFieldCallbacks
    override fun onDismiss() {
        with(viewModel) {
            // The query is emptied synchronously, before clearSuggestion is launched in
            // viewModelScope.
            searchQuery.value = "" // clear input box
            viewModelScope.launch {
                clearSuggestion()
            }
        }
    }
}
