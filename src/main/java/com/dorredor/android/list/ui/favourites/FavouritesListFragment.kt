/*
 * Shows the favourites shopping list in a grid RecyclerView and routes user actions to an injected
 * FavouritesViewModel. Dagger injection in onAttach supplies the view model, and onViewCreated
 * then wires it to the layout, toolbar menu, swipe-to-delete, pull-to-refresh and several event
 * streams. List state flows from the view model into a DelegateAdapter whose row types are chosen
 * by integer keys. User actions go back as view-model calls, and the view model answers with
 * navigation, share and dialog events that the fragment turns into screens. Every observer is tied
 * to viewLifecycleOwner, so it stops when the view is destroyed.
 */
package com.dorredor.android.list.ui.favourites

import app.favourites.observeAddToListFeedback
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.migration.bundle.a_2
import kotlinx.coroutines.flow.receiveAsFlow
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_navigation.navitems.product.ProductSearchNavigationItem
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.core_ui.DataBindingFragment
import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import component.DaggerFavouritesListComponent
import androidx.activity.result.contract.ActivityResultContracts
import core.coreComponent
import app.shoppinglist.binding.ActiveListBindingBase
import app.decoration.SpacingItemDecoration
import shoppinglist.ui.AisleHeaderDelegate
import shoppinglist.ui.AisleHeaderCountDelegate
import shoppinglist.ui.PlaceholderDelegate
import shoppinglist.ui.ListProductDelegate
import shoppinglist.ui.SpaceDelegate
import dependencies.DefaultFavouritesListDependencies
import app.favourites.AddToListDialogController
import dimens.dimenPixels as dimenToPixels
import app.favourites2.FavouritesViewModel
import app.favourites2.ErrorMessageHandler
import app.favourites2.NavigateEvent
import app.favourites2.ShareListEvent
import app.favourites2.clearList
import app.favourites2.openEditMode
import app.favourites2.refreshOnPullSwipe
import app.favourites2.restoreDeletedItem
import app.favourites2.shareList
import app.favourites2.ShowTobaccoProductsRef
import app.favourites2.addSourceToTrolley
import app.favourites2.decreaseQuantity
import app.favourites2.increaseQuantity
import app.favourites2.openAddToList
import app.favourites2.openProduct
import app.favourites2.openPromotion
import app.favourites2.setItemChecked
import app.favourites2.shopSimilar
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_models.product.Product
import product.item.ProductSourceModel
import shoppinglist.ui.ProductItemType
import app.accessibility2.shareText
import app.navigation.ScreenArguments
import app.shop.ErrorDialogConfig
import app.shop.NavigateToShopSimilar
import app.shop.NoSimilarItems
import app.shop.ProductError
import app.shoplist.ShoppingListItems
import app.shoplist.SortByNameOrder
import app.trolley.ui.FragmentBinder
import shoppinglist.ui.ListProductDelegateItem
import flowutils.collectWithLifecycle as collectIn
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import app.shoppinglist3.ListSpanSizeLookup
import app.accessibility3.DismissListener
import app.ui.helpers.navigate
import app.locationtracking.SwipeCallback

class FavouritesListFragment : DataBindingFragment<ActiveListBindingBase>(), Toolbar.OnMenuItemClickListener, DismissListener {

    /**
     * Set by inject in onAttach; reading it before then throws, so every use sits in onViewCreated
     * or in callbacks that run after it.
     */
    @Inject
    lateinit var viewModel: FavouritesViewModel
    /**
     * Registered as a property initializer because an activity-result launcher must exist before
     * the fragment starts. When the launched activity returns, whatever its result, the list
     * reloads.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshOnPullSwipe()
    }

    /**
     * Called through DismissListener; opens store search with a default StoreSearchConfig and no
     * navigation options.
     */
    override fun onDismiss() {
        navigate(R.id.store_search_navigation, StoreSearchNavigationItem(StoreSearchConfig()).extras, null as NavOptions?)
    }

    override fun layoutId(): Int = R.layout.favourites_list_fragment

    /**
     * Injection runs right after super.onAttach, so viewModel is ready before onViewCreated reads
     * it. The component receives this fragment and DefaultFavouritesListDependencies in addition
     * to the core component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFavouritesListComponent.builder()
            .coreComponent(coreComponent)
            .fragment(this)
            .favouritesListDependencies(DefaultFavouritesListDependencies)
            .build()
            .inject(this)
    }

    /**
     * Returns true for the four favourites menu ids and false for any other id, so unhandled items
     * are not reported as consumed. The add-to-favourites branch returns early after navigating;
     * the other three fall through to the final return.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_active_add_to_favourites -> {
                val searchNavigationItem = ProductSearchNavigationItem(ProductSearchBundle.Favourites)
                navigate(R.id.product_search_navigation, searchNavigationItem.extras, null as NavOptions?)
                return true
            }
            R.id.menu_active_list_share_list -> viewModel.shareList()
            R.id.menu_active_list_edit_list -> viewModel.openEditMode()
            R.id.menu_active_list_clear_list -> viewModel.clearList()
            else -> return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned first so the layout's bound expressions have the view model before any list
        // data arrives.
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.let {
            it.inflateMenu(R.menu.favourites_list_menu)
            it.setOnMenuItemClickListener(this)
        }
        // The binding switches to the empty state itself from listItemsState.

        // Set click listeners
        val onItemClickListener = View.OnClickListener {
            // The floating button and the add-to-list button share this listener, so both open
            // product search in favourites mode.
            navigate(R.id.product_search_navigation, ProductSearchNavigationItem(ProductSearchBundle.Favourites).extras, null as NavOptions?)
        }
        viewBinding.addFab.setOnClickListener(onItemClickListener)
        viewBinding.addToListButton.setOnClickListener(onItemClickListener)
        // Set drawable for add to favourites fab
        viewBinding.addFab.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_to_fav_fab))

        // Build and bind list adapter
        // Use array key to register discriminator value with related delegate
        // to be used for displaying one of multiple possible delegates.
        val delegates = SparseArray<AdapterDelegate>()
        // The keys 0 to 4 are the discriminator values that DelegateAdapter uses to pick a
        // delegate, so changing a key also changes which row type renders with it.
        delegates.put(0, SpaceDelegate())
        // Some callbacks drop arguments: the ShoppingList passed with add-to-list is unused, and
        // decrease only forwards the ShoppingListItem, ignoring the product and the Int.
        delegates.put(1, ListProductDelegate(
            { item: ProductItemType -> viewModel.openProduct(item) },
            { product: ShoppingListProduct -> viewModel.addToFavourites(product.toProduct()) },
            { product: ShoppingListProduct, _: ShoppingList -> viewModel.openAddToList(product) },
            { source: ProductSourceModel -> viewModel.addSourceToTrolley(source) },
            { item: ShoppingListItem, checked: Boolean -> viewModel.setItemChecked(item, checked) },
            { item: ShoppingListItem -> viewModel.increaseQuantity(item) },
            { item: ShoppingListItem, _: ShoppingListProduct, _: Int -> viewModel.decreaseQuantity(item) },
            { description: String, promotionId: String -> viewModel.openPromotion(description, promotionId) },
            ShowTobaccoProductsRef(viewModel),
            { product: Product, position: Int -> viewModel.shopSimilar(product, position) }
        ))
        delegates.put(2, AisleHeaderDelegate())
        // The favourites list's aisle headers carry a count, and a placeholder ends the list.
        delegates.put(3, AisleHeaderCountDelegate())
        delegates.put(4, PlaceholderDelegate())

        val delegateAdapter = DelegateAdapter(delegates)
        // The adapter's saved scroll state is restored only once it holds items, so after
        // recreation the position is not lost while the list is still empty.
        delegateAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewBinding.recyclerView.apply {
            layoutManager = getLayoutManager(delegateAdapter)
            adapter = delegateAdapter
            addItemDecoration(SpacingItemDecoration(viewBinding.root.context.dimenToPixels(R.dimen.spacing_8)))
        }

        viewModel.listItemsState.observe(viewLifecycleOwner) {
            // Any state that is not ShoppingListItems submits null, which clears the adapter.
            delegateAdapter.submitList((it as? ShoppingListItems)?.items)
        }

        // This is the same adapter set just above; the swipe callback reads its current items so
        // the position maps to the row now shown.
        val swipeAdapter = viewBinding.recyclerView.adapter as DelegateAdapter
        ItemTouchHelper(SwipeCallback { position, _ ->
            val row = swipeAdapter.items[position as Int]
            // Only product rows are deleted. A swiped spacer or aisle header row is ignored.
            if (row is ListProductDelegateItem) {
                val item = row.content.listItem
                // The item is synced with its product first, then the deleted message is shown so
                // the user can undo.
                viewModel.syncListItem(item, row.content.product)
                showItemDeleted(item)
            }
        }).attachToRecyclerView(viewBinding.recyclerView)

        viewBinding.swipeRefresh.apply {
            // Brand colour for the refresh indicator
            setColorSchemeColors(z0_2.N(context, R.attr.brand1))
            // Pulling to refresh calls the same reload as returning from the share launcher.
            setOnRefreshListener { viewModel.refreshOnPullSwipe() }
        }

        viewModel.listSyncState.observe(viewLifecycleOwner) {
            // Every sync result ends the pull-to-refresh spinner.
            viewBinding.swipeRefresh.isRefreshing = false
        }

        // This controller handles add-to-list dialog requests from navigationEvents; it gets the
        // root context, the view lifecycle and this fragment's NavController.
        AddToListDialogController(viewBinding.root.context, viewLifecycleOwner, findNavController())
            .observeDialogRequests(viewModel.navigationEvents)

        viewModel.refreshEvents.collectIn(viewLifecycleOwner) {
            // Each refresh event jumps the list back to its first row.
            viewBinding.recyclerView.scrollToPosition(0)
        }

        viewModel.shopSimilarEvents.collectIn(viewLifecycleOwner) {
            // Each emission is cast to ErrorDialogConfig and passed to onShopSimilar.
            onShopSimilar(it as ErrorDialogConfig)
        }

        viewModel.listItemsState.observe(viewLifecycleOwner) {
            // The progress overlay shows while the list is loading.
            viewBinding.titleContainer.visibility = if (it === SortByNameOrder.INSTANCE) View.VISIBLE else View.GONE
        }

        // receiveAsFlow hands each channel element to a single collector, so each navigate or
        // share event is handled once. Event types other than these two are ignored.
        viewModel.eventChannel.receiveAsFlow().collectIn(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateEvent -> navigate(event.item.requestCode, event.item.extras, null as NavOptions?)
                is ShareListEvent -> shareText(resultLauncher, event.listState.content.messageBody.resolve(resources), event.listState.content.subject?.resolve(resources))
            }
        }

        observeAddToListFeedback(viewBinding.listContainer, viewBinding.addFab, this, viewModel)

        // The trolley picker and its dialogs arrive as navigation items.
        viewModel.getEvents().collectIn(viewLifecycleOwner) { event ->
            val item = event as ScreenArguments
            // Every event from getEvents is cast to ScreenArguments and opened by its request code
            // and extras.
            navigate(item.requestCode, item.extras, null as NavOptions?)
        }

        FragmentBinder.observeInView(this, viewModel, viewBinding.root, null, true)
    }

    // A missing similar product opens shop similar; the two error configs open a dialog whose
    // shown title is reported to analytics.
    private fun onShopSimilar(config: ErrorDialogConfig) {
        // The when is a statement, so configs other than these three do nothing.
        // ErrorMessageHandler receives 0 for the no-similar-items case and 1 for the product-error
        // case.
        when (config) {
            is NavigateToShopSimilar -> {
                val item = config.shopSimilarNavigationItem
                navigate(item.requestCode, item.extras, null as NavOptions?)
            }
            is NoSimilarItems -> a_2.c2(this, ErrorMessageHandler(0, this, config))
            is ProductError -> a_2.b2(this, ErrorMessageHandler(1, this, config))
        }
    }

    private fun getLayoutManager(recyclerAdapter: DelegateAdapter): GridLayoutManager {
        // The column count comes from resources, so it can vary by device configuration.
        val columns = resources.getInteger(R.integer.grid_column_count)
        return object : GridLayoutManager(context, columns) {
            // The empty override leaves each row without the accessibility node info that
            // GridLayoutManager would otherwise add.
            override fun onInitializeAccessibilityNodeInfoForItem(
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State,
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // Skips the default per-item collection info
            }
        }.apply {
            // ListSpanSizeLookup receives the adapter and this layout manager, along with the
            // value 1.
            spanSizeLookup = ListSpanSizeLookup(recyclerAdapter, this, 1)
        }
    }

    /**
     * Called after a swipe has already synced the item away; the undo action passes the same
     * captured item to restoreDeletedItem.
     */
    fun showItemDeleted(item: ShoppingListItem) {
        val root = viewBinding.root
        val text = getString(R.string.list_item_deleted)
        // Takes the root view, the deleted text, the undo label and callback, the floating add
        // button and the value 8.
        e0_2.E0(
            root,
            text,
            getString(R.string.undo),
            { viewModel.restoreDeletedItem(item) },
            viewBinding.addFab,
            8
        ).show()
    }

}
