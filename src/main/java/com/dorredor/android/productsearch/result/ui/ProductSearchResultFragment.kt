package com.dorredor.android.productsearch.result.ui

import analytics.AppAnalytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import app.dispatch.LiquorDisclaimerContent
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem.ProductSearchResultBundle
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.h1
import app.task.CoreComponentHolder
import dialogs.getDialogDisplayer
import app.favourites.AddToListDialogController
import flows.collectWithLifecycle
import app.identity.UniqueIdentifier
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import observers.observeInView
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import productsearch.CallbackDispatcher
import productsearch.ProductSearchViewModel
import productsearch.SearchViewModelFactory
import shared.SharedSearchViewModelFactory
import app.shop.ShopSimilarHandler
import viewmodels.ViewModelCreators

class ProductSearchResultFragment : Fragment() {

    lateinit var viewModel: ProductSearchViewModel

    /**
     * Throws if the fragment has no arguments or lacks this key. The key must match the one
     * ProductSearchResultNavigationItem writes into its extras.
     */
    val searchResultBundle: ProductSearchResultBundle by lazy {
        requireNotNull(
            requireArguments().getParcelable<ProductSearchResultBundle>("productSearchResultBundle")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Requires the fragment to be nested two levels deep; otherwise requireParentFragment
        // throws and attach fails. The grandparent is passed when creating the sync view model.
        val ancestorFragment = requireParentFragment().requireParentFragment()
        val searchResultBundle: ProductSearchResultBundle =
            this.searchResultBundle

        val appComponent = CoreComponentHolder.coreComponent


        // Each checkNotNull throws IllegalStateException at attach when that component field is
        // null, rather than failing later inside the view model.
        val searchViewModelFactory: SearchViewModelFactory = SearchViewModelFactory(
            appComponent.productSearchRepository,
            appComponent.configManager,
            appComponent.shoppingListQueries,
            appComponent.productSearchAnalytics,
            checkNotNull(appComponent.clock),
            ProductSearchAnalytics(
                checkNotNull(appComponent.cartStore),
                checkNotNull(appComponent.clockSource)
            ),
            searchResultBundle,
            UniqueIdentifier(),
            syncViewModel = ViewModelCreators.createSyncViewModel(
                SharedSearchViewModelFactory(
                    appComponent.getNrpcService(),
                    appComponent.productSearchRepository,
                    checkNotNull(appComponent.clock)
                ),
                ancestorFragment
            ),
            shoppingListAnalytics = ShoppingListAnalytics(checkNotNull(appComponent.cartStore)),
            promoCache = checkNotNull(appComponent.promoCache),
            settingsService = appComponent.getConsentService(),
            brateNixRepository = appComponent.getBrateNixRepository(),
            logoutHandler = checkNotNull(appComponent.logoutHandler),
            sessionInterceptor = checkNotNull(appComponent.sessionInterceptor),
            userRepository = checkNotNull(appComponent.userStore),
            trolleyAnalytics = TrolleyAnalytics(checkNotNull(appComponent.cartStore)),
            preferences = checkNotNull(appComponent.preferences),
            appAnalytics = AppAnalytics(checkNotNull(appComponent.cartStore)),
            conditionEmitter = checkNotNull(appComponent.consentStore),
            productRepository = checkNotNull(appComponent.accountStore),
            environmentRepository = appComponent.getSideNavConfigService(),
            shopSimilarAnalytics = ShopSimilarTracker(checkNotNull(appComponent.cartStore)),
            appConfig = checkNotNull(appComponent.localeStore),
            shopSimilarHandler = ShopSimilarHandler(
                checkNotNull(appComponent.accountStore),
                checkNotNull(appComponent.promoCache)
            )
        )

        // Assigned in onAttach so the lateinit viewModel is set before onCreateView, onViewCreated
        // and onResume read it.
        viewModel = androidx.lifecycle.ViewModelProvider(
            this,
            searchViewModelFactory
        ).get(ProductSearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)
            // Read once when the view is created; it is not re-read within the same view's
            // lifetime.
            val isTablet = resources.getBoolean(R.bool.is640x480)
            setContent {
                LiquorDisclaimerContent(this@ProductSearchResultFragment, this, isTablet)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning to this screen repeats the
        // showImeVisibility(false) call.
        viewModel.productSearchSharedViewModel.run {
            e0_2.k0(this).launch {
                showImeVisibility(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Searched from the root view because the bar sits outside this fragment's own view.
        // findViewWithTag returns null when no view carries the tag.
        val trolleyButton =
            view.rootView.findViewWithTag<View>("bottomNavigationBar")

        requireView().h1(
            trolleyButton,
            this,
            viewModel
        )
        observeInView(
            this,
            viewModel,
            view,
            trolleyButton,
            analyticsEnabled = true
        )

        // viewLifecycleOwner exists only between onCreateView and onDestroyView, so this
        // collection is set up again each time the view is recreated.
        viewModel.trolleyDelegate.run {
            viewModel.trolleyDelegate.trolleyEvents.collectWithLifecycle(
                viewLifecycleOwner,
                CallbackDispatcher(0, this@ProductSearchResultFragment)
            )
        }

        // Created on every view creation and bound to viewLifecycleOwner, so each new view gets
        // its own controller.
        AddToListDialogController(
            view.rootView.context,
            viewLifecycleOwner,
            getDialogDisplayer()
        ).observeDialogRequests(
            viewModel.listOperationsDelegate.dialogRequests
        )

    }
}
