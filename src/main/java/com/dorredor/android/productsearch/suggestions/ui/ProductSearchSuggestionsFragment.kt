/*
 * Shows product search suggestions and recent searches, and lets the user clear the query, pick a
 * recent search or open the barcode scanner. onAttach gets a shared search view model scoped to
 * the grandparent fragment and passes it into the factory for this fragment's own
 * ProductSearchViewModel. onViewCreated then reads both models: it tracks a screen event, wires a
 * four-delegate adapter and collects recent searches into it. It also asks the shared model to
 * show the keyboard and seeds the shared query. viewModel is lateinit, so onAttach must run before
 * the click lambdas or onViewCreated touch it.
 */
package com.dorredor.android.productsearch.suggestions.ui

import app.favourites.observeAddToListFeedback
import app.favourites.AddToListDialogController
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.bindings.AbstractSearchSuggestionsBinding
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionBundle
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import app.task.CoreComponentHolder
import app.adapter.DelegateAdapter
import kotlinx.coroutines.launch
import flows.collectIn
import search.SearchDelegatesFactory
import app.analytics.products.ProductSearchAnalytics
import app.searchhistory.SearchHistoryDelegate
import app.checkout.sync.OpenBarcodeScanCoroutine
import app.checkout.sync.SearchViewModelFactory
import app.checkout.sync.ShowImeVisibilityCoroutine
import app.adapter.AdapterDelegate
import app.search8.SuggestionAddItemRef
import app.search.suggestions.SearchSuggestionType
import app.search8.ProductSearchViewModel
import app.search8.ProductSearchViewModelFactory
import app.screen.tag.SearchSuggestionTitleDelegate
import app.screen.tag.SearchSuggestionsDelegate
import app.screen.tag.SearchTermAddToListDelegate

class ProductSearchSuggestionsFragment :
    DataBindingFragment<AbstractSearchSuggestionsBinding>() {
    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductSearchViewModel
    /**
     * Read once, on first access; it is null when there are no arguments or the key is absent, but
     * a value of another type throws ClassCastException.
     */
    val suggestionBundle: ProductSearchSuggestionBundle? by lazy {
        arguments?.get("productSearchSuggestionBundle") as ProductSearchSuggestionBundle?
    }
    /**
     * Clearing only writes an empty string into searchTerm; the view model decides what an empty
     * term shows.
     */
    val onClearClick: () -> Unit = { viewModel.searchTerm.value = "" }
    /**
     * Used for recent-search taps (delegate key 2); sends type RECENT, a null listId and an empty
     * searchContext when there is no bundle, plus three fixed null arguments.
     */
    val onSuggestionClick: (String) -> Unit = { suggestion ->
        viewModel.navigateToSearchResults(
            suggestionBundle?.listId, suggestion, SearchSuggestionType.RECENT, suggestionBundle?.searchContext ?: "", null, null, null
        )
    }

    override fun layoutId(): Int = R.layout.product_suggestions_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Two levels up, not the direct parent; throws IllegalStateException if this fragment is
        // not nested at least two deep.
        val parent = requireParentFragment().requireParentFragment()
        val appComponent = CoreComponentHolder.coreComponent
        // The product search repository, handed to the factory in the slot named wishlist.
        val wishlist = appComponent.getProductSearchRepository()
        val rewards = appComponent.createRewardsService()
        val messaging = appComponent.createMessagingService()
        val media = appComponent.createMediaService()
        val orders = appComponent.createOrderService()
        val searchDelegatesFactory = SearchDelegatesFactory(appComponent.context)
        val clock = appComponent.clock
        // the shared view model is scoped to the parent of the nav host
        val productSearchSharedViewModel = ViewModelProvider(
            parent,
            SearchViewModelFactory(
                appComponent.createRewardsService(),
                appComponent.getProductSearchRepository(),
                appComponent.dispatcherProvider()
            )
        ).get(app.checkout.sync.ProductSearchViewModel::class.java)
        val cartStore = appComponent.cartStore
        // The factory receives the shared model, so this screen's view model works on state that
        // other screens under the same grandparent also see.
        val factory = ProductSearchViewModelFactory(
            clock,
            appComponent.localeStore,
            cartStore,
            media,
            messaging,
            orders,
            wishlist,
            rewards,
            ShoppingListAnalytics(appComponent.cartStore),
            ProductSearchAnalytics(appComponent.cartStore, appComponent.clockSource),
            productSearchSharedViewModel,
            searchDelegatesFactory
        )
        // Scoped to this fragment, so ViewModelProvider returns the same instance after a
        // configuration change and the factory's dependencies are only used on first creation.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(ProductSearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            // Runs on every view creation, so coming back to this screen with a new view tracks
            // the state again.
            viewModel.brameFen.tracker.trackEvent(
                AnalyticsData(AnalyticsKind.STATE, "colesapp:products:finder", null)
            )

            // Delegates are registered under keys 0 to 3; keys 0 and 3 get wrappers around this
            // fragment, and key 2 gets onSuggestionClick.
            val delegates = SparseArray<AdapterDelegate>()
            delegates.put(0, SearchSuggestionsDelegate(SearchSuggestionClickLambda(this@ProductSearchSuggestionsFragment)))
            delegates.put(1, SearchSuggestionTitleDelegate())
            delegates.put(2, SearchHistoryDelegate(onSuggestionClick))
            delegates.put(3, SearchTermAddToListDelegate(SuggestionAddItemRef(this@ProductSearchSuggestionsFragment)))
            val adapter = DelegateAdapter(delegates)
            suggestionsRecyclerView.adapter = adapter

            // recent searches flow collection
            viewModel.recentSearches.collectIn<List<Any?>?>(viewLifecycleOwner) {
                // The scroll runs in the submitList callback, after the new list is applied, so
                // each update shows its first item.
                adapter.submitList(it) { suggestionsRecyclerView.scrollToPosition(0) }
            }

            viewModel.productSearchSharedViewModel.run {
                // Launched in the shared model's viewModelScope, not this view's, so it keeps
                // running if this view is destroyed and ends only when the shared model is
                // cleared.
                viewModelScope.launch {
                    ShowImeVisibilityCoroutine(this@run, true)()
                }
            }

            // observe deep link state
            viewModel.deeplinkState.observe(viewLifecycleOwner) { viewModel.searchTerm.value = it }

            // Each tap launches a new scan coroutine in the shared model's scope.
            barcodeScannerFab.setOnClickListener {
                viewModel.productSearchSharedViewModel.run { viewModelScope.launch { OpenBarcodeScanCoroutine(this@run)() } }
            }

            // the current query wins over the bundle's search term
            viewModel.productSearchSharedViewModel.searchQuery.setValue(
                viewModel.currentQuery
                    ?: suggestionBundle?.searchTerm
                    ?: ""
            )

            // Bound to viewLifecycleOwner, so dialog requests from navigationEvents are only
            // handled while this view exists.
            AddToListDialogController(root.context, viewLifecycleOwner, findNavController())
                .observeDialogRequests(viewModel.navigationEvents)

            // Receives the root view, the FAB, this fragment and the view model.
            observeAddToListFeedback(root, barcodeScannerFab, this@ProductSearchSuggestionsFragment, viewModel)
        }
    }
}
