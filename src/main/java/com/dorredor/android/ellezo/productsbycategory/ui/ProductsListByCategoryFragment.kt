/*
 * Shows the products of one category in a grid list, with a header, product cards and a load-more
 * footer. onAttach builds the view model from the core component and the navigation bundle.
 * onViewCreated then wires the toolbar, the error view, the delegate adapter, the grid layout and
 * the observers of the view model's state and event flows. The order matters: onViewCreated reads
 * the view model that onAttach assigned. All observation uses the view lifecycle, so it stops when
 * the view is destroyed and restarts with the next one.
 */
package com.dorredor.android.ellezo.productsbycategory.ui

import app.favourites.observeAddToListFeedback
import app.adapter.DelegateAdapter
import app.listing.adapter.ProductListHeaderDelegate as HeaderViewDelegate
import app.listing.adapter.LoadMoreDelegate
import app.listing.adapter.ProductCardDelegate
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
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
import search.SearchDelegatesFactory as ResourceProvider
import app.ellezo.ProductClickHandler
import app.ellezo.ProductItemActionReference
import app.ellezo.ElleZoViewModel as ProductsByCategoryViewModel
import app.ellezo.ProductsByCategoryViewModelFactory
import bycategory.ProductsListEventCollector
import app.ellezo.ProductsListFragmentAction
import app.ellezo.ShopSimilarClickReference
import app.ellezo.TobaccoClickReference
import clicks.LoadMoreClick
import com.dorredor.android.core_models.product.browser.ProductsRefineOptions
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryRefineNavigationItem
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import app.ui.databinding.ProductByCategoryBaseBinding
import app.di.AppComponent
import app.favourites.AddToListDialogController
import flows.collectIn as collectFlow
import app.task.CoreComponentHolder
import androidx.navigation.fragment.findNavController
import app.ellezo.bottomnav.ProductItemPredicate
import app.ellezo.bottomnav.ProductsSpanSizeLookup
import app.velralix.search.ListForwarder
import routing.navigate
import app.shop.ShopSimilarHandler
import app.search3.ProductSortOrder
import androidx.navigation.ui.setupWithNavController as bindToolbar
import viewutils.resolveDimen

class ProductsListByCategoryFragment :
    DataBindingFragment<ProductByCategoryBaseBinding>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Read lazily, the first time onAttach passes it to the factory. requireArguments throws if
     * the fragment has no arguments, and the !! throws if the "productsByCategoryBundle" entry is
     * absent.
     */
    private val productsByCategoryBundle: ProductsByCategoryNavigationItem.ProductsByCategoryBundle by lazy {
        requireArguments().getParcelable<ProductsByCategoryNavigationItem.ProductsByCategoryBundle>("productsByCategoryBundle")!!
    }

    /**
     * Assigned in onAttach. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductsByCategoryViewModel

    override fun layoutId(): Int = R.layout.product_list_by_category_fragment

    /**
     * The three listeners below are created when the fragment is constructed and hold a reference
     * to it. onViewCreated hands them to the adapter delegates.
     */
    private val itemClickListener = ProductClickHandler(this)

    private val footerListener: LoadMoreClick = LoadMoreClick(this, 4)

    private val productItemListener = ProductAddToTrolleyListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Every dependency is taken from CoreComponentHolder.coreComponent cast to AppComponent,
        // and that cast throws if the component is of another type. The analytics wrappers are
        // built fresh on each attach, but they only reach the view model when the factory is
        // actually used.
        val factory = ProductsByCategoryViewModelFactory(
            productsByCategoryBundle,
            ResourceProvider((CoreComponentHolder.coreComponent as AppComponent).context()),
            (CoreComponentHolder.coreComponent as AppComponent).getProductSearchRepository(),
            (CoreComponentHolder.coreComponent as AppComponent).listItemService(),
            (CoreComponentHolder.coreComponent as AppComponent).listsInteractor(),
            (CoreComponentHolder.coreComponent as AppComponent).getLocalTrolleyCrudUseCase(),
            (CoreComponentHolder.coreComponent as AppComponent).coroutineDispatchers(),
            ProductSearchAnalytics(
                (CoreComponentHolder.coreComponent as AppComponent).trackingAnalytics(),
                (CoreComponentHolder.coreComponent as AppComponent).coroutineScopes(),
            ),
            ShoppingListAnalytics((CoreComponentHolder.coreComponent as AppComponent).trackingAnalytics()),
            ShopSimilarTracker((CoreComponentHolder.coreComponent as AppComponent).trackingAnalytics()),
            (CoreComponentHolder.coreComponent as AppComponent).productsRepository(),
            (CoreComponentHolder.coreComponent as AppComponent).inboxRepository(),
            (CoreComponentHolder.coreComponent as AppComponent).createNotificationPromptPolicy(),
            (CoreComponentHolder.coreComponent as AppComponent).authorizationStateEmitter(),
            (CoreComponentHolder.coreComponent as AppComponent).tabTitleProvider(),
            TrolleyAnalytics((CoreComponentHolder.coreComponent as AppComponent).trackingAnalytics()),
            (CoreComponentHolder.coreComponent as AppComponent).profileRepository(),
            ShopSimilarHandler(
                (CoreComponentHolder.coreComponent as AppComponent).preferences(),
                (CoreComponentHolder.coreComponent as AppComponent).productsRepository(),
            ),
            (CoreComponentHolder.coreComponent as AppComponent).authScope(),
            (CoreComponentHolder.coreComponent as AppComponent).shoppingSessionManager(),
        )

        // ViewModelProvider scoped to this fragment returns an existing instance across
        // configuration changes. The factory is used only when no instance exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(ProductsByCategoryViewModel::class.java)
    }

    /**
     * Returns true only for the refine item, marking the click as handled. Any other id returns
     * false, so other handlers may still act on it.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_product_by_category_refine -> {
            // Opens the refine screen inside R.id.browseCategoryContainer. Its options always
            // start at RELEVANCE sort, whatever order the list currently uses.
            navigate(
                this,
                R.id.browseCategoryContainer,
                ProductsByCategoryRefineNavigationItem(
                    ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle(
                        ProductsRefineOptions(ProductSortOrder.RELEVANCE),
                    )
                ).extras,
                null
            )
            true
        }
        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set first so the layout's bindings see the view model before any other wiring happens.
        viewBinding.viewModel = viewModel

        val toolbar = viewBinding.toolbar
        toolbar.bindToolbar(findNavController())
        // Set after the toolbar is bound to the nav controller, so the category name replaces the
        // title that binding applied.
        toolbar.title = productsByCategoryBundle.categoryName
        toolbar.setOnMenuItemClickListener(this)

        // The primary button retries and the secondary button opens contact; the two actions are
        // told apart only by the index 0 or 1 given with the fragment.
        val errorView: ErrorView = viewBinding.errorView
        errorView.setPrimaryButtonAction(
            getString(R.string.try_again),
            ProductsListFragmentAction(this, 0)
        )
        errorView.setSecondaryButtonAction(
            getString(R.string.error_contact_us),
            ProductsListFragmentAction(this, 1)
        )

        // Delegates are keyed 0, 1 and 2 for the header, the product card and the load-more
        // footer. DelegateAdapter receives the whole map.
        val adapterDelegates = SparseArray<app.adapter.AdapterDelegate>()
        adapterDelegates.put(0, HeaderViewDelegate())
        adapterDelegates.put(
            1,
            ProductCardDelegate(
                itemClickListener,
                ProductItemActionReference(0, viewModel),
                ProductItemActionReference(1, viewModel),
                productItemListener,
                TobaccoClickReference(viewModel),
                ShopSimilarClickReference(viewModel)
            )
        )
        adapterDelegates.put(2, LoadMoreDelegate(footerListener))
        val adapter = DelegateAdapter(adapterDelegates)
        // With PREVENT_WHEN_EMPTY the RecyclerView holds back a saved scroll position until the
        // adapter has items. Without it, the position would be lost before data arrives.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        val loadingViewType = adapter.getLoadingViewType()
        val rv = viewBinding.recyclerView
        // Column count comes from resources, so it can change with configuration, such as a wider
        // screen.
        val spanCount = rv.resources.getInteger(R.integer.grid_column_count)
        // Grid that leaves out the per-item accessibility info
        val layoutManager = (object : GridLayoutManager(rv.context, spanCount) {
            override fun onInitializeAccessibilityNodeInfoForItem(
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State,
                host: View,
                info: AccessibilityNodeInfoCompat,
            ) {
            }
        }).apply {
            // Set inside apply so that `this` is the layout manager itself. The lookup gets the
            // adapter, the loading view type and the manager so it can size rows per item.
            this.spanSizeLookup = ProductsSpanSizeLookup(adapter, loadingViewType, this, 2)
        }
        rv.layoutManager = layoutManager
        rv.adapter = adapter

        // Receives the layout manager just assigned, as RecyclerView's nullable LayoutManager
        // type.
        rv.addOnScrollListener(ProductsByCategoryScrollListener(this, rv.layoutManager))
        // Card spacing uses the resolved spacing_8 dimension, with the same 2 that the span lookup
        // receives.
        rv.addItemDecoration(ProductItemPredicate(adapter, rv.context.resolveDimen(R.dimen.spacing_8), 2))

        // The bound reference ListForwarder(adapter, 5)::submitResult is built once here, so every
        // state emission goes to the same forwarder and adapter.
        viewModel.stateIn.observe(
            viewLifecycleOwner,
            Observer(ListForwarder(adapter, 5)::submitResult)
        )

        // Each flow gets its own ProductsListEventCollector, and the index 0 to 3 selects how the
        // fragment reacts to that flow's events.
        viewModel.fetchCommandFlow.collectFlow(viewLifecycleOwner, ProductsListEventCollector(this, 1))

        // Dialog requests from the product action delegate are handled against the view's context
        // and this fragment's nav controller.
        AddToListDialogController(
            viewBinding.root.context,
            viewLifecycleOwner,
            findNavController(),
        ).observeDialogRequests(viewModel.productActionDelegate.navigationEvents)

        viewModel.trolleyUpdateHelper.events.collectFlow(
            viewLifecycleOwner,
            ProductsListEventCollector(this, 0)
        )

        // Passes null where BrowseContainerFragment passes the bottom navigation view.
        observeAddToListFeedback(viewBinding.root, null, this, viewModel)

        viewModel.searchCommandFlow.collectFlow(viewLifecycleOwner, ProductsListEventCollector(this, 2))
        viewModel.shopSimilarHelper.eventFlow.collectFlow(viewLifecycleOwner, ProductsListEventCollector(this, 3))
    }
}
