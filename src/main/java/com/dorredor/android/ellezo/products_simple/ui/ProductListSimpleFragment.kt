/*
 * A product grid screen built on a ProductsSimpleViewModel, which is created in onAttach from the
 * core component's services and the navigation bundle read from the fragment arguments.
 * onViewCreated then wires that view model into the layout binding, the error view, a
 * delegate-based RecyclerView and the toolbar. It also subscribes to the view model's uiState and
 * its flows, tied to the view lifecycle. Order matters: viewModel is lateinit and is only set in
 * onAttach, so every step in onViewCreated depends on onAttach having run first. The refine menu
 * item opens the refine screen through navigate.
 */
package com.dorredor.android.ellezo.products_simple.ui

import app.favourites.observeAddToListFeedback
import app.favourites.AddToListDialogController
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AppAnalytics
import app.orderdetails.FragmentArgumentLoader
import routing.isTopLevel as hasMoreDetailEntry
import com.dorredor.android.core_models.product.browser.ProductsRefineOptions
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryRefineNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import app.di.AppComponent as CoreComponentImpl
import app.task.CoreComponentHolder.Companion.coreComponent
import app.ui.databinding.BottomNavProductByCategoryBaseBinding
import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import flows.collectIn as launchCollect
import app.trolley.ui.FragmentBinder.observeInView as bindViewModelEvents
import routing.navigate
import app.listing.adapter.LoadMoreDelegate
import app.listing.adapter.ProductCardDelegate
import app.listing.adapter.ProductListHeaderDelegate
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import app.ellezo.bottomnav.ProductItemPredicate as ProductCardSpaceDecoration
import app.ellezo.bottomnav.ProductsSpanSizeLookup
import app.trolley.productitem.ProductActionReference
import app.trolley.productitem.ProductClickHandler
import app.trolley.productitem.ProductEventHandler
import app.trolley.productitem.ProductListActionLambda
import app.trolley.productitem.ProductOfferReference
import app.trolley.productitem.ProductsSimpleViewModel
import app.trolley.productitem.ProductsSimpleViewModelFactory
import app.trolley.productitem.TobaccoToggleReference
import app.velralix.search.ListForwarder
import search.SearchDelegatesFactory
import app.shop.ShopSimilarHandler
import app.search3.ProductSortOrder
import androidx.navigation.ui.setupWithNavController as setupToolbarNavigation
import viewutils.resolveDimen as spacingPixels

/**
 * The fragment is also the toolbar's menu listener; onViewCreated registers it as that listener.
 */
class ProductListSimpleFragment : DataBindingFragment<BottomNavProductByCategoryBaseBinding>(),
    Toolbar.OnMenuItemClickListener {

    companion object {
        const val BASE_INDEX = 0
    }

    /**
     * It is set in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductsSimpleViewModel

    private val cardListener = ProductClickHandler(this)
    /**
     * The bundle is loaded on first access, in onAttach, and is then cached and reused for the
     * toolbar title. The cast throws ClassCastException if the loaded argument is of another type.
     */
    private val productsSimpleBundle: ProductsSimpleNavigationItem.ProductsSimpleBundle by lazy {
        FragmentArgumentLoader(this, "productsSimpleBundle", null, 4)() as ProductsSimpleNavigationItem.ProductsSimpleBundle
    }
    /**
     * It is passed to ProductCardDelegate, not to the toolbar.
     */
    private val toolbarListener = ProductSimpleAddToTrolleyListener(this)

    /**
     * It is passed to LoadMoreDelegate.
     */
    private val headerListener = ProductsSimpleLoadMoreAction(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = productsSimpleBundle
        // The cast throws if the held component is not the CoreComponentImpl type.
        val component = coreComponent as CoreComponentImpl

        // The provider is scoped to this fragment, so the factory is only used when no instance is
        // stored yet. After a configuration change, the existing view model is returned and the
        // newly built factory goes unused.
        viewModel = androidx.lifecycle.ViewModelProvider(
            this,
            ProductsSimpleViewModelFactory(
                bundle,
                SearchDelegatesFactory(component.context()),
                component.getProductSearchRepository(),
                component.listItemService(),
                component.listsInteractor(),
                component.getLocalTrolleyCrudUseCase(),
                component.coroutineDispatchers(),
                ProductSearchAnalytics(component.trackingAnalytics(), component.coroutineScopes()),
                ShoppingListAnalytics(component.trackingAnalytics()),
                ShopSimilarTracker(component.trackingAnalytics()),
                component.productsRepository(),
                component.inboxRepository(),
                component.createNotificationPromptPolicy(),
                component.authorizationStateEmitter(),
                component.tabTitleProvider(),
                TrolleyAnalytics(component.trackingAnalytics()),
                component.profileRepository(),
                AppAnalytics(component.trackingAnalytics()),
                component.addressRepository(),
                ShopSimilarHandler(component.preferences(), component.productsRepository()),
                component.authScope(),
                component.shoppingSessionManager()
            )
        ).get(ProductsSimpleViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.product_list_simple_fragment
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        // This returns true only for the refine item, which marks it handled. Any other item
        // returns false and falls through to default handling.
        return if (item.itemId == R.id.menu_product_by_category_refine) {
            // Refine always opens with RELEVANCE sort options, whatever sort is currently applied.
            navigate(
                this,
                R.id.browseCategoryContainer,
                ProductsByCategoryRefineNavigationItem(
                    ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle(
                        ProductsRefineOptions(ProductSortOrder.RELEVANCE)
                    )
                ).extras,
                null
            )
            true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This exposes the view model to the layout's binding expressions.
        viewBinding.viewModel = viewModel

        // setup bottom nav
        viewBinding.bottomNavBar.visibility = when (findNavController(this).hasMoreDetailEntry()) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        // setup error view
        viewBinding.errorView.apply {
            setPrimaryButtonAction(getString(R.string.try_again)) {
                // Retry re-runs the initial fetch on the same view model instance.
                viewModel.startInitialFetch()
            }
            setSecondaryButtonAction(getString(R.string.error_contact_us)) {
                ProductListActionLambda(this@ProductListSimpleFragment, 1)()
            }
        }

        // setup recycler view
        val delegates = SparseArray<AdapterDelegate>()
        delegates.put(0, ProductListHeaderDelegate())
        delegates.put(
            1,
            ProductCardDelegate(
                cardListener,
                ProductActionReference(0, viewModel),
                ProductActionReference(1, viewModel),
                toolbarListener,
                TobaccoToggleReference(viewModel),
                ProductOfferReference(0, viewModel),
                ProductOfferReference(1, viewModel)
            )
        )
        delegates.put(2, LoadMoreDelegate(headerListener))
        val adapter = DelegateAdapter(delegates)

        // Restoring a saved scroll position is deferred until the adapter has items, so a position
        // saved before recreation is not lost while uiState is still empty.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // This type is handed to both the span size lookup and, as fullSpanViewType, to nothing
        // else.
        val fullSpanViewType = adapter.getLoadingViewType()

        with(viewBinding.recyclerView) {
            // setup layout manager, scroll listener and item decoration
            val spanCount = resources.getInteger(R.integer.grid_column_count)
            val gridLayoutManager = object : GridLayoutManager(context, spanCount) {
                // grid items add no per-item accessibility info
                override fun onInitializeAccessibilityNodeInfoForItem(
                    recycler: RecyclerView.Recycler,
                    state: RecyclerView.State,
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) = Unit
            }
            // The lookup receives the adapter, the loading view type and this manager, so span
            // sizes are decided per item view type.
            gridLayoutManager.spanSizeLookup = ProductsSpanSizeLookup(adapter, fullSpanViewType, gridLayoutManager, 1)
            layoutManager = gridLayoutManager
            this.adapter = adapter
            // The listener gets the grid manager assigned just above, not the RecyclerView's
            // previous one.
            addOnScrollListener(ProductScrollTracker(this@ProductListSimpleFragment, layoutManager))
            // The spacing_8 dimension is resolved to pixels for the current display before it is
            // passed to the decoration.
            addItemDecoration(ProductCardSpaceDecoration(adapter, context.spacingPixels(R.dimen.spacing_8), 1))
        }


        viewModel.uiState.observe(
            viewLifecycleOwner,
            Observer {
                // Each emission wraps the same adapter in a new ListForwarder and submits the
                // state. Observing with viewLifecycleOwner stops updates once the view is
                // destroyed, so a dead adapter is never fed.
                ListForwarder(adapter, 4).submitResult(it)
            }
        )

        // setup navigation
        viewModel.navigationFlow.launchCollect(
            viewLifecycleOwner,
            ProductEventHandler(this, 1)
        )

        // Add-to-list dialog requests come from productListHandler.navigationEvents and are shown
        // through this fragment's nav controller.
        AddToListDialogController(viewBinding.root.context, viewLifecycleOwner, findNavController(this)).observeDialogRequests(viewModel.productListHandler.navigationEvents)

        // setup trolley
        viewModel.trolleyHelper.events.launchCollect(viewLifecycleOwner, ProductEventHandler(this, 0))

        // setup binding
        observeAddToListFeedback(viewBinding.root, null, this, viewModel)
        // This binds the view model's events to the root view for as long as the view lifecycle
        // lasts.
        bindViewModelEvents(this, viewModel, viewBinding.root, null, true)

        // setup toolbar
        viewBinding.toolbar.apply {
            // The toolbar's up navigation is tied to the nav controller. The title is assigned
            // after this so that the bundle title replaces any label-based title applied by the
            // setup.
            setupToolbarNavigation(findNavController(this@ProductListSimpleFragment))
            title = productsSimpleBundle.title
            // Menu clicks go to onMenuItemClick above.
            setOnMenuItemClickListener(this@ProductListSimpleFragment)
        }

        // The request flow and the sort flow are collected last, once the adapter and the toolbar
        // are ready.
        viewModel.requestFlow.launchCollect(
            viewLifecycleOwner,
            ProductEventHandler(this, 2)
        )

        viewModel.sortFlow.launchCollect(
            viewLifecycleOwner,
            ProductEventHandler(this, 3)
        )
    }
}
