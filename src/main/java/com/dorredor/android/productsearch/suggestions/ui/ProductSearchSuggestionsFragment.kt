package com.dorredor.android.productsearch.suggestions.ui

import app.favourites.observeAddToListFeedback
import app.favourites.AddToListDialogController
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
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
import lifecycleflow.collectIn
import search.SearchDelegatesFactory
import app.analytics.products.ProductSearchAnalytics
import app.searchhistory.SearchHistoryDelegate
import searchshared.ProductSearchSharedViewModelFactory
import searchsharedmodule.ProductSearchSharedModule
import app.search8.ProductSearchViewModel
import app.search8.ProductSearchViewModelFactory
import app.screen.tag.SearchSuggestionTitleDelegate
import app.screen.tag.SearchSuggestionsDelegate
import app.screen.tag.SearchTermAddToListDelegate

/**
 * Shows search suggestions and recent searches. The view model is built in onAttach, so it is
 * ready before onViewCreated reads it.
 */
class ProductSearchSuggestionsFragment :
    DataBindingFragment<AbstractSearchSuggestionsBinding>() {
    lateinit var viewModel: ProductSearchViewModel
    /**
     * Resolved on first read. It is null when there are no arguments or no entry under this key,
     * because the cast is to a nullable type.
     */
    val suggestionBundle: ProductSearchSuggestionBundle? by lazy {
        arguments?.get("productSearchSuggestionBundle") as ProductSearchSuggestionBundle?
    }
    /**
     * These lambdas read viewModel only when invoked, so creating them before onAttach assigns it
     * is fine.
     */
    val onClearClick: () -> Unit = { viewModel.onClearClick() }
    val onSuggestionClick: (String) -> Unit = { suggestion -> viewModel.onSuggestionClick(suggestion) }

    override fun layoutId(): Int = R.layout.product_suggestions_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires this fragment to be nested two levels deep. requireParentFragment throws
        // IllegalStateException at either level otherwise.
        val parent = requireParentFragment().requireParentFragment()
        val appComponent = CoreComponentHolder.coreComponent
        val wishlist = appComponent.createWishlistService()
        val rewards = appComponent.createRewardsService()
        val messaging = appComponent.createMessagingService()
        val media = appComponent.createMediaService()
        val orders = appComponent.createOrderService()
        val searchDelegatesFactory = SearchDelegatesFactory(appComponent.context)
        val clock = appComponent.clock
        // the shared view model is scoped to the parent of the nav host
        val productSearchSharedViewModel = ProductSearchSharedModule.provideSharedViewModel(
            ProductSearchSharedViewModelFactory(
                appComponent.createRewardsService(),
                appComponent.createWishlistService(),
                appComponent.clock
            ),
            parent
        )
        val cartStore = appComponent.cartStore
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
        // Must be assigned here. onViewCreated and the click lambdas use viewModel as a lateinit
        // and would throw if it were unset.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(ProductSearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            // Tracked on every view creation, including returns from the back stack.
            viewModel.productSearchAnalytics.analyticsTracker.trackEvent(
                AnalyticsData(AnalyticsKind.STATE, "colesapp:products:finder", null)
            )

            // Each delegate sits under its own key. A second put on the same key would silently
            // replace the earlier delegate.
            val delegates = SparseArray<Any>()
            delegates.put(0, SearchSuggestionsDelegate(SearchSuggestionClickLambda(this)))
            delegates.put(1, SearchSuggestionTitleDelegate())
            delegates.put(2, SearchHistoryDelegate(onSuggestionClick))
            delegates.put(3, SearchTermAddToListDelegate { term -> viewModel.onAddTermToListClicked(term) })
            val adapter = DelegateAdapter(delegates)
            searchSuggestionsRecyclerView.adapter = adapter

            // recent searches flow collection
            viewModel.recentSearches.collectIn(viewLifecycleOwner) {
                // Collection is bound to the view lifecycle, so it stops when the view is
                // destroyed.
                adapter.submitList(it, searchSuggestionsRecyclerView)
            }

            viewModel.productSearchSharedViewModel.run {
                // viewModelScope here is the shared view model's scope, so this launch is not
                // cancelled with this fragment's view.
                viewModelScope.launch {
                    showImeVisibility(true)
                }
            }

            // observe deep link state
            viewModel.deepLinkState.observe(viewLifecycleOwner) { viewModel.consumeDeepLink(it) }

            barcodeScannerFab.setOnClickListener { viewModel.onBarcodeScannerClick() }

            // the current query wins over the bundle's search term
            viewModel.productSearchSharedViewModel.searchTextState.l(
                viewModel.currentQuery
                    ?: suggestionBundle?.searchTerm
                    ?: ""
            )

            // Dialog requests are observed only while the view lifecycle is active.
            AddToListDialogController(root.context, viewLifecycleOwner, findNavController())
                .observeDialogRequests(viewModel.addToListState.events)

            observeAddToListFeedback(root, barcodeScannerFab, this@ProductSearchSuggestionsFragment, viewModel)
        }
    }
}
