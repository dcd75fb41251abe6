/*
 * Shows click-and-collect search suggestions in a card list, using a search view model that shares
 * state with the grandparent search container. onAttach builds the view model through a factory
 * fed from the app's core component. onCreateView binds the card and list by hand, and
 * onViewCreated wires the adapter, the observers and the first query. The order matters:
 * onViewCreated reads the view model set in onAttach and the binding set in onCreateView. Queries
 * flow from the shared state into the view model, and its suggestions flow back into the adapter.
 */
package com.dorredor.android.click_and_collect.suggestions.ui

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import com.dorredor.android.click_and_collect.databinding.CncSearchSuggestionsFragmentBinding
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import com.medallia.digital.mobilesdk.r4_2
import app.config.values.NearbyStoreDelegate
import app.config.values.SearchHistoryDelegate
import app.config.values.SearchSuggestionDelegate
import app.config.values.SearchSuggestionTitleDelegate
import app.search2.CnCNearbyLocationsAction
import app.di.AppComponent
import app.di.CoreComponent
import app.reflect.CoroutineLauncher
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import com.dorredor.android.click_and_collect.container.ui.CnCSearchFragment
import search3.SearchRequest
import search.SearchDelegatesFactory as ContextResourceProvider
import search.SearchQueryEmitter
import app.locations.LocationSearchRepository
import search.ShoppingListViewModelFactory as SearchDelegatesFactory
import search.SearchViewModel
import search.SuggestionsCallback

class CnCSearchSuggestionsFragment : Fragment() {

    lateinit var viewModel: SearchViewModel
    private var viewBinding: CncSearchSuggestionsFragmentBinding? = null
    /**
     * Initial search text from the fragment arguments, read once on first use. It is null when
     * there are no arguments or no such key.
     */
    private val searchTerm by lazy { arguments?.getString("searchTerm") }

    /**
     * Callback for suggestion rows; history rows get their own instance, built with 0, in
     * onViewCreated.
     */
    private val suggestionsAdapterItems = SuggestionsCallback(this, 1)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both lookups throw if the fragment is not nested two levels deep, and the cast below
        // throws if the grandparent is not a CnCSearchFragment.
        val fragment = requireParentFragment()
        val clickCollectFragment = fragment.requireParentFragment()

        // The grandparent fragment (the C&C search container) owns the shared view model.
        val appComponent = CoreComponentHolder.coreComponent as AppComponent
        val listValidator = appComponent.listSizeValidator()
        val locationSearchRepository = LocationSearchRepository(appComponent.cncRepository(), appComponent.configurationRepository())
        val searchHistorySaver = appComponent.searchHistorySaver()
        val appContext = appComponent.provideContext()
        e0_2.E(appContext)
        val resourceProvider = ContextResourceProvider(appContext)
        val dispatcherProvider = appComponent.dispatcherProvider()
        e0_2.E(dispatcherProvider)
        val cnCSearchViewModel = (clickCollectFragment as CnCSearchFragment).viewModel
        val delegates = SearchDelegatesFactory(
            listValidator,
            locationSearchRepository,
            searchHistorySaver,
            resourceProvider,
            dispatcherProvider,
            cnCSearchViewModel
        )

        // The view model is scoped to this fragment, and the factory is only used when no instance
        // exists yet. After a configuration change the existing view model is kept, with its
        // shared view model.
        viewModel = androidx.lifecycle.ViewModelProvider(this, delegates).get(SearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.cnc_search_suggestions_fragment, container, false)
        // missingId follows the lookups, so the exception names the first view not found. With the
        // card present but the list missing, it names the recycler view id.
        var missingId = R.id.click_collect_container_card_view
        val cardView = r4_2.L(view, R.id.click_collect_container_card_view) as MaterialCardView?
        if (cardView != null) {
            missingId = R.id.click_collect_suggestions_recycler_view
            val recyclerView = r4_2.L(view, R.id.click_collect_suggestions_recycler_view) as RecyclerView?
            if (recyclerView != null) {
                // Holds the root layout, the container card and the suggestions list.
                val binding = CncSearchSuggestionsFragmentBinding(view as ConstraintLayout, cardView, recyclerView)
                viewBinding = binding
                return binding.rootView
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held. The non-null assertion in
        // onViewCreated relies on onCreateView having set it again.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts from a fresh request and marks search active before any query is pushed below.
        viewModel.searchSharedViewModel.searchState.value = SearchRequest()
        viewModel.searchSharedViewModel.isSearchActive.value = true
        val delegateAdapters = SparseArray<AdapterDelegate>()
        // Delegates are keyed 0 to 3 in registration order: title, suggestion, history, nearby
        // store.
        var index = 0
        delegateAdapters.put(index++, SearchSuggestionTitleDelegate())
        delegateAdapters.put(index++, SearchSuggestionDelegate(suggestionsAdapterItems))
        delegateAdapters.put(index++, SearchHistoryDelegate(SuggestionsCallback(this, 0)))
        delegateAdapters.put(index++, NearbyStoreDelegate(CnCNearbyLocationsAction(this)))
        require(index != 0) { "Register at least one delegate adapter" }
        val adapter = DelegateAdapter(delegateAdapters)

        viewBinding!!.clickCollectSuggestionsRecyclerView.adapter = adapter
        // Observed with the view lifecycle, so each new view gets its own observer and the old one
        // is removed when that view is destroyed.
        viewModel.suggestions.observe(viewLifecycleOwner) { adapter.submitList(it as List<*>?) }
        // Each change of the shared query (typing, or a history row) refreshes the suggestions.
        CoroutineLauncher.collectWithLifecycle(viewModel.sharedState, viewLifecycleOwner) { query ->
            viewModel.viewModelScope.launch { SearchQueryEmitter(viewModel, query as String)() }
        }
        val term = searchTerm
        val search = viewModel.query
        val searchViewModel = viewModel.searchSharedViewModel
        // A query already held by the view model wins over the argument, so it survives
        // recreation. With query "milk" and argument "bread", "milk" is set; if both are null,
        // searchQuery is left as it was.
        if (search != null)
            searchViewModel.searchQuery.value = search
        else if (term != null)
            searchViewModel.searchQuery.value = term
    }
}
