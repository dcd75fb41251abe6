/*
 * Builds and drives the store search suggestions list. onAttach reaches two fragment levels up to
 * a StoreSearchFragment, takes that fragment's viewModel, and hands it to a SearchViewModelFactory
 * along with services from the core component. The result is a StoreSearchSuggestionsViewModel
 * scoped to this fragment. onViewCreated wires five row delegates into a DelegateAdapter, observes
 * searchState and savedState for the view's lifecycle, and pushes values into the shared view
 * model's LiveData. onAttach must run first, because it sets the lateinit viewModel that
 * onViewCreated reads.
 */
package com.dorredor.android.store.search.suggestions.ui

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import app.config.values.NearbyStoreDelegate
import app.config.values.RecentSearchDelegate
import app.config.values.SearchHistoryDelegate
import app.config.values.SearchSuggestionDelegate
import app.config.values.SearchSuggestionTitleDelegate
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import app.orderdetails.FragmentArgumentLoader
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import app.binding4.RecyclerViewBinding
import app.velralix.search.ListForwarder
import search.SearchDelegatesFactory as ResourceProvider
import savedstate.SavedStateAction
import app.search7.SearchParams
import app.locality.search.FunctionObserver
import com.dorredor.android.store.search.container.ui.StoreSearchFragment
import app.storesearch3.SearchViewModelFactory
import app.storesearch3.StoreSearchSuggestionsViewModel
import app.storesearch3.SuggestionsAction
import app.storesearch3.SuggestionsCallback
import app.di.AppComponent

class StoreSearchSuggestionsFragment : DataBindingFragment<RecyclerViewBinding>() {

    /**
     * Resolved on first access only, which happens in onViewCreated where the value is cast to a
     * nullable String.
     */
    private val searchTermArg by lazy(FragmentArgumentLoader(this, "searchTerm", null, 27))
    /**
     * These four handlers each receive this fragment and are handed to the row delegates:
     * textDelegate to NearbyStoreDelegate, itemDelegate to RecentSearchDelegate, clickDelegate to
     * SearchSuggestionDelegate and headerDelegate to SearchHistoryDelegate.
     */
    private val textDelegate = SuggestionsAction(this, 0)
    private val itemDelegate = SuggestionsAction(this, 1)
    private val clickDelegate = SuggestionsCallback(this, 1)
    private val headerDelegate = SuggestionsCallback(this, 0)

    override fun layoutId() = R.layout.store_suggestions_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val navHostFragment = requireParentFragment()
        // requireParentFragment throws if a level has no parent, and the grandparent must be a
        // StoreSearchFragment, or the cast below throws ClassCastException.
        val storeSearchFragmentContainer = navHostFragment.requireParentFragment()

        // The cast throws ClassCastException if the holder's component is not an AppComponent, and
        // it is needed for the provider calls below.
        val coreComponent = CoreComponentHolder.coreComponent as AppComponent

        val storeRepository = coreComponent.listSizeValidator()
        val locationProvider = coreComponent.searchHistorySaver()
        val resourceProvider = ResourceProvider(coreComponent.provideContext())
        val dispatcherProvider = coreComponent.getClock()

        // The shared view model is scoped to the container of the store search screens
        // The grandparent container, not this fragment, owns the shared view model.
        val storeSearchSharedViewModel = (storeSearchFragmentContainer as StoreSearchFragment).viewModel

        val factory = SearchViewModelFactory(
            dispatcherProvider,
            coreComponent.getCartStore(),
            storeRepository,
            locationProvider,
            storeSearchSharedViewModel,
            resourceProvider
        )

        // ViewModelProvider returns any existing instance from this fragment's store, so the
        // factory is only used on first creation and a later attach reuses the first shared view
        // model reference.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(StoreSearchSuggestionsViewModel::class.java)
    }

    /**
     * Accessing this before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StoreSearchSuggestionsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fresh SearchParams is set synchronously each time the view is created, so setValue
        // requires the main thread.
        viewModel.storeSearchSharedViewModel.searchLoadingLiveData.setValue(SearchParams())

        // Each delegate is registered under its position as the view type
        val delegates = SparseArray<AdapterDelegate>()
        // After the five puts the count is 5, giving view types 0 (SearchSuggestionDelegate)
        // through 4 (RecentSearchDelegate), so the require below only fails if every registration
        // is removed.
        var delegateCount = 0
        delegates.put(delegateCount++, SearchSuggestionDelegate(clickDelegate))
        delegates.put(delegateCount++, SearchSuggestionTitleDelegate())
        delegates.put(delegateCount++, SearchHistoryDelegate(headerDelegate))
        delegates.put(delegateCount++, NearbyStoreDelegate(textDelegate))
        delegates.put(delegateCount++, RecentSearchDelegate(itemDelegate))
        require(delegateCount != 0) { "Register at least one delegate adapter" }
        val delegateAdapter = DelegateAdapter(delegates)

        viewBinding.suggestionsRecyclerView.adapter = delegateAdapter

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // updates stop reaching an adapter whose view is gone.
        viewModel.searchState.observe(
            viewLifecycleOwner, FunctionObserver(5, ListForwarder(delegateAdapter, 8))
        )

        // Set after the searchState observer is installed, so any resulting state change is
        // already observed.
        viewModel.storeSearchSharedViewModel.searchHistoryLiveData.setValue(true)

        viewModel.savedState.observe(viewLifecycleOwner, FunctionObserver(5, SavedStateAction(8, this)))

        val searchTerm = searchTermArg as String?
        viewModel.apply {
            // A lastQuery held by the surviving view model wins over the argument and is posted
            // asynchronously. Otherwise the argument is set immediately. If both are null, no term
            // is emitted.
            val cachedQuery = lastQuery
            if (cachedQuery != null) {
                storeSearchSharedViewModel.searchTermsLiveData.postValue(cachedQuery)
            } else if (searchTerm != null) {
                storeSearchSharedViewModel.searchTermsLiveData.setValue(searchTerm)
            }
        }
    }
}
