/*
 * Hosts the store search screen. It binds the toolbar search field to a view model, observes the
 * view model's flows and live data through StoreSearchNavigator instances, and drives a nested
 * NavHostFragment. While the view exists, that nested host's controller sits on MainActivity's
 * navigation stack. Submit, clear and dismiss callbacks launch coroutines that run navigation
 * helpers on the view model. The view model must exist before onViewCreated, and the controller
 * pushed there is removed in onDestroyView.
 */
package com.dorredor.android.store.search.container.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.factory.ComponentFactory
import app.task.CoreComponentHolder
import app.orderdetails.FragmentArgumentLoader
import au.com.melmeren.point.net.engine.k1_2
import app.binding4.StoreSearchToolbarBindingBase
import app.list.validation.ProductScope
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_models.store.search.suggestions.Locality
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.container.navigationitems.`StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch` as LocalitySearch
import app.locality.search.StoreSearchDestinationListener
import app.extensions.observeOn as observeLaunch
import com.dorredor.android.dortatia.ui.main.MainActivity
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import app.locality.search.LocalitySearchLauncher
import app.locality.search.SendEmptySuggestionNavigation
import app.locality.search.SendSearchSuggestionNavigation
import app.locality.search.StoreSearchNavigator
import app.locality.search.StoreSearchViewModel
import app.search.ui.SearchFieldCallbacks
import app.analytics.storefinder.StoreFinderSearchEvent
import app.search6.SearchSuggestionType
import java.lang.ref.WeakReference
import javax.inject.Inject

class StoreSearchFragment : DataBindingFragment<StoreSearchToolbarBindingBase>(), SearchFieldCallbacks {

    // Falls back to a store search config for all brands when no "storeSearchBundle" argument is set
    private val configLazy = k1_2.E0(
        FragmentArgumentLoader(this, "storeSearchBundle", StoreSearchConfig(canChangeStore = true, expectedBrand = ProductScope.ALL, context = null), 24)
    )
    /**
     * Set in onViewCreated; onDestroyView reads it, so it must have been assigned by then.
     */
    lateinit var navControllerSearch: NavController
    @Inject
    lateinit var viewModel: StoreSearchViewModel
    lateinit var navHostFragment: NavHostFragment
    private var destinationListener: StoreSearchDestinationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here rather than by injection, so it is ready before onViewCreated binds it.
        viewModel = ComponentFactory(CoreComponentHolder.coreComponent, this).createStoreSearchViewModel()
    }

    override fun onDestroyView() {
        val controller = navControllerSearch
        (activity as? MainActivity)?.navigationStack?.removeAll { (it as? WeakReference<*>)?.get() === controller }
        super.onDestroyView()
    }

    override fun layoutId() = R.layout.store_search_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            this.viewModel = this@StoreSearchFragment.viewModel
        }
        viewModel.trackingAnalytics.trackAction(StoreFinderSearchEvent())
        // Set before any observer is attached below, from the fragment argument or its all-brands
        // fallback.
        viewModel.storeSearchBundle = configLazy.value as StoreSearchConfig
        navHostFragment = childFragmentManager.findFragmentById(R.id.store_search_container) as NavHostFragment
        navControllerSearch = navHostFragment.navController
        (activity as? MainActivity)?.navigationStack?.push(WeakReference(navControllerSearch))
        viewBinding.searchField.setOnQueryChangedListener(this)
        viewModel.searchTermFlow.observeLaunch(viewLifecycleOwner, StoreSearchNavigator(this, 0))
        viewModel.searchHistoryFlow.observeLaunch(viewLifecycleOwner, StoreSearchNavigator(this, 1))
        // Drops any listener from an earlier view before registering a fresh one, so the
        // controller never holds two of them.
        destinationListener?.let { navControllerSearch.removeOnDestinationChangedListener(it) }
        destinationListener = StoreSearchDestinationListener(this).also {
            navControllerSearch.addOnDestinationChangedListener(it)
        }
        viewModel.searchHistoryLiveData.observe(viewLifecycleOwner, Observer(StoreSearchNavigator(this, 2)))
        viewModel.searchLoadingLiveData.observe(viewLifecycleOwner, Observer(StoreSearchNavigator(this, 3)))
    }

    override fun onSubmit() {
        // Runs SendSearchSuggestionNavigation on the view model inside a launched coroutine, so
        // the callback returns at once.
        e0_2.k0(viewModel).launch {
            SendSearchSuggestionNavigation(viewModel)()
        }
    }

    override fun onClear() {
        val searchResultString = viewModel.selectedLocality.value as Locality?
        val searchTerms = (viewModel.searchTermsLiveData.value as String?).orEmpty()
        // Only a non-empty term starts a search. With a null or empty term, orEmpty gives "" and
        // nothing is launched. With "cafe", the bundle carries "cafe", the selected locality
        // (possibly null) and SUGGESTED.
        if (searchTerms.isNotEmpty()) {
            val localitySearch = LocalitySearch(
                viewModel.storeSearchBundle.expectedBrand,
                viewModel.storeSearchBundle.canChangeStore,
                searchResultString,
                viewModel.searchTermsLiveData.value as String?,
                SearchSuggestionType.SUGGESTED
            )
            // searchTerms is passed separately; inside this branch it equals the typed term held
            // in the bundle.
            e0_2.k0(viewModel).launch { LocalitySearchLauncher(localitySearch, viewModel, searchTerms).launch() }
        }
    }

    override fun onDismiss() {
        // Works like onSubmit but runs SendEmptySuggestionNavigation instead.
        e0_2.k0(viewModel).launch {
            SendEmptySuggestionNavigation(viewModel)()
        }
    }

    /**
     * Typing alone triggers nothing here; only submit, clear and dismiss act.
     */
    override fun onQueryChanged(query: String) {}
}
