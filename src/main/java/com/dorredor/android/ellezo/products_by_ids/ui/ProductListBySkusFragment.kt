/*
 * Shows a grid of products picked by SKU. onAttach builds a ProductsBySkusViewModel through a
 * factory wired from the app component. onViewCreated binds the toolbar, the error buttons and a
 * RecyclerView whose DelegateAdapter mixes header, product-card and load-more rows, then
 * subscribes handlers to the view model's LiveData and flows for the view's lifetime. getBundle
 * supplies the screen's input: it uses a passed bundle when there is one, and otherwise builds one
 * from the plain "items" and "title" arguments. Because viewModel is lateinit, onAttach must run
 * before onViewCreated or any listener that uses it.
 */
package com.dorredor.android.ellezo.products_by_ids.ui

import app.favourites.observeAddToListFeedback
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegateAdapter
import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.ShoppingContext
import app.analytics.products.TrolleyAnalytics
import app.favourites.AddToListDialogController
import app.adapter.AdapterDelegate
import app.listing.adapter.LoadMoreDelegate
import app.listing.adapter.ProductCardDelegate
import app.listing.adapter.ProductListHeaderDelegate
import app.ellezo.bottomnav.OpenProductDetailsHandler
import app.ellezo.bottomnav.ProductItemPredicate
import app.ellezo.bottomnav.ProductListBySkusAction
import app.ellezo.bottomnav.ProductListBySkusEventHandler
import app.ellezo.bottomnav.ProductsBySkusClickHandler
import app.ellezo.bottomnav.ProductsBySkusViewModel
import app.ellezo.bottomnav.ProductsSpanSizeLookup
import app.ellezo.bottomnav.ShopSimilarClickHandler
import app.ellezo.bottomnav.ShowTobaccoProductsAction
import app.velralix.search.ListForwarder
import app.di.AppComponent
import androidx.lifecycle.asFlow
import app.search3.ProductSortOrder
import app.shop.ShopSimilarHandler
import app.task.CoreComponentHolder
import app.ui.databinding.ProductByCategoryViewModelBaseBinding
import com.dorredor.android.core_models.product.browser.ProductsRefineOptions
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryRefineNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsBySkusNavigationItem
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import viewutils.resolveDimen as resolveDimensionPixelSize
import androidx.navigation.ui.setupWithNavController
import flows.collectIn
import routing.navigate
import app.trolley.ui.FragmentBinder.observeInView
import search.SearchDelegatesFactory

internal class ProductListBySkusFragment : DataBindingFragment<ProductByCategoryViewModelBaseBinding>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Arguments are read on first access; a missing key or a value of another type gives null
     * through the safe cast.
     */
    internal val items: String? by lazy { arguments?.get("items") as? String }
    internal val title: String? by lazy { arguments?.get("title") as? String }
    /**
     * When present, this bundle wins over the one getBundle builds from items and title.
     */
    internal val productsBySkusBundle: ProductsBySkusNavigationItem.ProductsBySkusBundle? by lazy {
        arguments?.get("productsBySkusBundle") as? ProductsBySkusNavigationItem.ProductsBySkusBundle
    }

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductsBySkusViewModel
    override fun layoutId() = R.layout.product_list_by_skus_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = getBundle()
        // The cast throws ClassCastException if the held component is not an AppComponent.
        val component = CoreComponentHolder.coreComponent as AppComponent
        val factory = ProductsBySkusViewModelFactory(
            productsRepository = component.getProductSearchRepository(),
            shoppingListManager = component.listItemService(),
            shoppingListQueries = component.listsInteractor(),
            trolleyStore = component.getLocalTrolleyCrudUseCase(),
            dispatcherProvider = component.coroutineDispatchers(),
            productSearchAnalytics = ProductSearchAnalytics(
                component.trackingAnalytics(),
                component.coroutineScopes(),
            ),
            shoppingListAnalytics = ShoppingListAnalytics(component.trackingAnalytics()),
            brateNixUseCase = component.productsRepository(),
            profileCompletionCheck = component.inboxRepository(),
            notificationPromptPolicy = component.createNotificationPromptPolicy(),
            uiFlags = component.authorizationStateEmitter(),
            trolleyAnalytics = TrolleyAnalytics(component.trackingAnalytics()),
            profileRepository = component.profileRepository(),
            shopSimilarTracker = ShopSimilarTracker(component.trackingAnalytics()),
            shopSimilarHandler = ShopSimilarHandler(
                api = component.preferences(),
                methodSource = component.productsRepository(),
            ),
            sessionIdHolder = component.authScope(),
            featureFlagProvider = component.shoppingSessionManager(),
            tabTitleProvider = component.tabTitleProvider(),
            productSearchDelegatesFactory = SearchDelegatesFactory(component.context()),
            bundle = bundle,
        )
        // The provider is scoped to this fragment, so an existing view model is returned after
        // recreation, and the factory, along with the bundle it holds, is used only when none is
        // stored.
        viewModel = androidx.lifecycle.ViewModelProvider(
            this, factory
        ).get(ProductsBySkusViewModel::class.java)
    }

    /**
     * These listeners are created when the fragment is constructed and keep a reference to it; one
     * click-handler type serves three listeners, told apart only by its integer argument.
     */
    private val onItemClickListener = OpenProductDetailsHandler(this)
    private val onAddToCartListener = ProductsBySkusClickHandler(this, 1)
    private val onRetryListener = ProductsBySkusClickHandler(this, 0)
    private val onContactUsListener = ProductsBySkusClickHandler(this, 2)
    private val onLoadMoreListener = ProductsBySkusLoadMoreAction(this)

    /**
     * Returning true marks the refine item as handled; any other id returns false so the toolbar
     * can pass it on.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_product_by_category_refine -> {
                // The refine screen is always opened with RELEVANCE sorting, whatever order the
                // list currently uses.
                val action = ProductsByCategoryRefineNavigationItem(
                    bundle = ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle(
                        productsRefineOptions = ProductsRefineOptions(
                            sortMode = ProductSortOrder.RELEVANCE,
                        ),
                    ),
                )
                navigate(
                    this,
                    R.id.browseCategoryContainer,
                    action.extras,
                    null,
                )
                true
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.viewModel = viewModel
        with(viewBinding.toolbar) {
            setupWithNavController(findNavController())
            // getBundle builds a new fallback bundle on each call, so the title is resolved here
            // again rather than taken from the view model.
            title = getBundle().title
            setOnMenuItemClickListener(this@ProductListBySkusFragment)
        }

        // Both error buttons reuse one action type, with the integer choosing which of the two the
        // press stands for.
        with(viewBinding.errorView) {
            setPrimaryButtonAction(
                text = getString(R.string.try_again),
                action = ProductListBySkusAction(this@ProductListBySkusFragment, 0),
            )
            setSecondaryButtonAction(
                text = getString(R.string.error_contact_us),
                action = ProductListBySkusAction(this@ProductListBySkusFragment, 1),
            )
        }

        // The SparseArray keys 0, 1 and 2 hold the header, product-card and load-more delegates
        // that the adapter chooses between.
        val delegates = SparseArray<AdapterDelegate>().apply {
            put(
                0,
                ProductListHeaderDelegate()
                    as AdapterDelegate,
            )
            put(
                1,
                ProductCardDelegate(onItemClickListener, onAddToCartListener, onRetryListener, onContactUsListener, ShowTobaccoProductsAction(viewModel), ShopSimilarClickHandler(viewModel))
                    as AdapterDelegate,
            )
            put(2, LoadMoreDelegate(onLoadMoreListener))
        }

        val delegatesAdapter =
            DelegateAdapter(delegates).apply {
                // With PREVENT_WHEN_EMPTY, RecyclerView waits to restore the saved scroll position
                // until the adapter has items, so a list that reloads asynchronously does not lose
                // its place.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }

        val loadingViewType = delegatesAdapter.loadingViewType

        val resultsRecyclerView = viewBinding.recyclerView
        // The column count comes from a resource, so it can change with screen configuration.
        val numberOfColumns = resultsRecyclerView.resources.getInteger(R.integer.grid_column_count)
        val gridLayoutManager = object : GridLayoutManager(resultsRecyclerView.context, numberOfColumns) {
            // Items get no per-item accessibility collection info.
            override fun onInitializeAccessibilityNodeInfoForItem(
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State,
                host: View,
                info: AccessibilityNodeInfoCompat,
            ) {
            }
        }

        // The lookup gets the adapter, its loading view type and the layout manager so it can set
        // each row's span width within the grid.
        gridLayoutManager.spanSizeLookup =
            ProductsSpanSizeLookup(
                delegatesAdapter,
                loadingViewType,
                gridLayoutManager,
                0,
            )
        with(resultsRecyclerView) {
            layoutManager = gridLayoutManager
            adapter = delegatesAdapter
            // The scroll listener gets the grid layout manager so it can follow the visible
            // positions as the list scrolls.
            addOnScrollListener(
                ProductsBySkusScrollListener(
                    this@ProductListBySkusFragment,
                    layoutManager,
                ),
            )
            // The 8dp spacing is resolved to pixels for the current display density before the
            // decoration uses it.
            addItemDecoration(
                ProductItemPredicate(
                    delegatesAdapter,
                    context.resolveDimensionPixelSize(R.dimen.spacing_8),
                    0,
                ),
            )
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // each new result is passed to the adapter through the forwarder.
        viewModel.productItems.observe(
            viewLifecycleOwner,
            Observer(ListForwarder(delegatesAdapter, 6)::submitResult),
        )

        // LiveData is turned into a Flow so it can be collected with the same collectIn helper as
        // the other streams.
        viewModel.isSortLiveData.asFlow()
            .collectIn(viewLifecycleOwner, ProductListBySkusEventHandler(this, 1))

        AddToListDialogController(
            viewBinding.root.context,
            viewLifecycleOwner,
            findNavController(),
        ).observeDialogRequests(viewModel.navigationEvents)
        // Four streams feed one handler type, told apart by the index 0 to 3, and each collection
        // ends with the view's lifecycle.
        viewModel.events.collectIn(
            viewLifecycleOwner,
            ProductListBySkusEventHandler(this, 0),
        )

        observeAddToListFeedback(viewBinding.root, null, this, viewModel)

        observeInView(this, viewModel, viewBinding.root, null, true)

        viewModel.viewActionFlow
            .collectIn(viewLifecycleOwner, ProductListBySkusEventHandler(this, 2))

        viewModel.shopSimilarEventFlow
            .collectIn(viewLifecycleOwner, ProductListBySkusEventHandler(this, 3))
    }

    /**
     * Worked example: items "a,b,c" with no passed bundle yields the SKUs ["a","b","c"]; a null
     * items gives an empty list and a null title gives "". The trolley context here is always
     * PRODUCT_SEARCH, and the built bundle is thrown away when productsBySkusBundle is present.
     */
    fun getBundle(): ProductsBySkusNavigationItem.ProductsBySkusBundle {
        val bundle =
            ProductsBySkusNavigationItem.ProductsBySkusBundle(
                skus = items?.split(",") ?: emptyList(),
                title = title ?: "",
                trolleyContext = ShoppingContext.PRODUCT_SEARCH,
            )
        return productsBySkusBundle ?: bundle
    }
}
