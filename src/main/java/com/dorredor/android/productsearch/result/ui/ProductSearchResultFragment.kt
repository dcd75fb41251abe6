/*
 * Shows the product search results as a Compose screen and connects it to a
 * ProductSearchViewModel. onAttach builds that view model from the arguments bundle, core
 * component dependencies and a shared sync view model owned by the grandparent fragment.
 * onCreateView, onResume and onViewCreated all read the lateinit viewModel, so onAttach must run
 * first. onViewCreated then binds the view model's event flows, add-to-list feedback and dialog
 * requests to the view lifecycle.
 */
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
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem.ProductSearchResultBundle
import com.dorredor.android.dortatia.R
import app.favourites.observeAddToListFeedback
import app.task.CoreComponentHolder
import androidx.navigation.fragment.findNavController
import app.favourites.AddToListDialogController
import flows.collectIn as collectWithLifecycle
import app.identity.UniqueIdentifier
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import app.trolley.ui.FragmentBinder.observeInView
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import productsearch.ProductSearchViewModel
import app.checkout.sync.SearchViewModelFactory as SharedSearchViewModelFactory
import app.checkout.sync.ShowImeVisibilityCoroutine
import app.shop.ShopSimilarHandler

class ProductSearchResultFragment : Fragment() {

    /**
     * Assigned at the end of onAttach. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductSearchViewModel

    /**
     * Resolved on first access. requireArguments throws IllegalStateException when no arguments
     * were set, and requireNotNull throws IllegalArgumentException when the
     * "productSearchResultBundle" key is absent. That key must match the one
     * ProductSearchResultNavigationItem writes.
     */
    val searchResultBundle: ProductSearchResultBundle by lazy {
        requireNotNull(
            requireArguments().getParcelable<ProductSearchResultBundle>("productSearchResultBundle")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment must sit two levels below another fragment, or requireParentFragment
        // throws. Sibling result fragments under the same grandparent get the same shared sync
        // view model from its store.
        val ancestorFragment = requireParentFragment().requireParentFragment()
        val searchResultBundle: ProductSearchResultBundle =
            this.searchResultBundle

        val appComponent = CoreComponentHolder.coreComponent


        // A new factory, including a fresh UniqueIdentifier, is built on every attach.
        // ViewModelProvider only calls the factory when this fragment's store holds no
        // ProductSearchViewModel yet. After recreation, these arguments are dropped and the
        // retained instance is returned. Each checkNotNull throws IllegalStateException if that
        // dependency is null.
        val searchViewModelFactory: productsearch.SearchViewModelFactory = SearchViewModelFactory(
            appComponent.productSearchRepository,
            appComponent.listItemService(),
            appComponent.listsInteractor(),
            appComponent.getLocalTrolleyCrudUseCase(),
            checkNotNull(appComponent.clock),
            ProductSearchAnalytics(
                checkNotNull(appComponent.cartStore),
                checkNotNull(appComponent.clockSource)
            ),
            searchResultBundle,
            UniqueIdentifier(),
            syncViewModel = androidx.lifecycle.ViewModelProvider(
                ancestorFragment,
                SharedSearchViewModelFactory(
                    appComponent.createRewardsService(),
                    appComponent.productSearchRepository,
                    checkNotNull(appComponent.clock)
                )
            ).get(app.checkout.sync.ProductSearchViewModel::class.java),
            shoppingListAnalytics = ShoppingListAnalytics(checkNotNull(appComponent.cartStore)),
            promoCache = checkNotNull(appComponent.promoCache),
            settingsService = appComponent.inboxRepository(),
            brateNixRepository = appComponent.notificationPromptPolicy(),
            logoutHandler = checkNotNull(appComponent.logoutHandler),
            sessionInterceptor = checkNotNull(appComponent.sessionInterceptor),
            userRepository = checkNotNull(appComponent.userStore),
            trolleyAnalytics = TrolleyAnalytics(checkNotNull(appComponent.cartStore)),
            preferences = checkNotNull(appComponent.profileRepository()),
            appAnalytics = AppAnalytics(checkNotNull(appComponent.cartStore)),
            conditionEmitter = checkNotNull(appComponent.consentStore),
            productRepository = checkNotNull(appComponent.getProductsRepository()),
            environmentRepository = appComponent.getHomeLayoutSyncer(),
            shopSimilarAnalytics = ShopSimilarTracker(checkNotNull(appComponent.cartStore)),
            appConfig = checkNotNull(appComponent.localeStore),
            shopSimilarHandler = ShopSimilarHandler(
                checkNotNull(appComponent.getProductsRepository()),
                checkNotNull(appComponent.promoCache)
            )
        )

        // This fragment is the owner, so the view model is scoped to it and not shared with
        // sibling fragments.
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
            // Read from the resource qualifiers of the current configuration and passed to the
            // screen as the tablet flag.
            val isTablet = resources.getBoolean(R.bool.is640x480)
            setContent {
                ProductSearchResultScreen(this@ProductSearchResultFragment, this, isTablet)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first, and calls ShowImeVisibilityCoroutine with
        // false on the shared view model.
        viewModel.productSearchSharedViewModel.run {
            e0_2.k0(this).launch {
                ShowImeVisibilityCoroutine(this@run, false)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lookup starts from the root view because the tagged view lies outside this
        // fragment's own view. The result is null if no view carries the tag, and that null is
        // passed on as is.
        val trolleyButton =
            view.rootView.findViewWithTag<View>("bottomNavigationBar")

        observeAddToListFeedback(
            requireView(),
            trolleyButton,
            this,
            viewModel
        )
        observeInView(
            this,
            viewModel,
            view,
            trolleyButton,
            true
        )

        viewModel.run {
            // Collection is bound to viewLifecycleOwner rather than to the fragment. It is
            // registered again each time the view is recreated.
            viewModel.events.collectWithLifecycle(
                viewLifecycleOwner,
                ProductSearchTrolleyEventHandler(this@ProductSearchResultFragment)
            )
        }

        viewModel.eventsFlow.collectWithLifecycle(viewLifecycleOwner, ProductSearchResultEventCollector(this))

        // Uses the root view's context and this fragment's NavController to handle the dialog
        // requests emitted on navigationEvents.
        AddToListDialogController(
            view.rootView.context,
            viewLifecycleOwner,
            findNavController()
        ).observeDialogRequests(
            viewModel.navigationEvents
        )

    }
}
