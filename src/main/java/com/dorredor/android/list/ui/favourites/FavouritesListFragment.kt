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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_navigation.navitems.product.ProductSearchNavigationItem
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.core_ui.adapter_delegates.RecyclerViewAdapter
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import component.DaggerFavouritesListComponent
import app.contract.ResultContract
import core.coreComponent
import databinding.FavouritesListFragmentBinding
import app.decoration.SpacingItemDecoration
import shoppinglist.ui.AisleHeaderDelegate
import shoppinglist.ui.ListProductDelegate
import shoppinglist.ui.SpaceDelegate
import dependencies.DefaultFavouritesListDependencies
import app.favourites.AddToListDialogController
import extensions.dimenToPixels
import app.favourites2.FavouritesViewModel
import flows.collectIn
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import app.shoppinglist3.ListSpanSizeLookup
import app.accessibility3.DismissListener
import navigation.navigate
import screenstate.observeInView
import app.locationtracking.SwipeCallback

class FavouritesListFragment : DataBindingFragment<FavouritesListFragmentBinding>(), Toolbar.OnMenuItemClickListener, DismissListener {

    @Inject
    lateinit var viewModel: FavouritesViewModel
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Any result triggers the same refresh as a pull-to-refresh.
     */
    private val resultLauncher = registerForActivityResult(ResultContract()) {
        viewModel.refreshOnPullSwipe()
    }

    /**
     * Dismissing opens store search with a default config.
     */
    override fun onDismiss() {
        navigate(R.id.store_search_navigation, StoreSearchNavigationItem(StoreSearchConfig()).navigationArguments, null)
    }

    override fun layoutId(): Int = R.layout.favourites_list_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so the lateinit viewModel is set before onViewCreated and the
        // menu or click callbacks read it.
        DaggerFavouritesListComponent.builder()
            .coreComponent(coreComponent)
            .fragment(this)
            .favouritesListDependencies(DefaultFavouritesListDependencies)
            .build()
            .inject(this)
    }

    /**
     * Returning true marks the click as handled. Unknown ids return false so other handlers can
     * take them.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_active_add_to_favourites -> {
                val searchNavigationItem = ProductSearchNavigationItem(ProductSearchBundle.Favourites)
                navigate(R.id.product_search_navigation, searchNavigationItem.arguments, null)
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
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.let {
            it.inflateMenu(R.menu.favourites_list_menu)
            it.setOnMenuItemClickListener(this)
        }
        viewModel.trolleyLiveData.observe(viewLifecycleOwner) {
            // A trolley total count of zero switches the layout to its empty state.
            viewBinding.empty = it.totalCount == 0
        }

        // Set click listeners
        val onItemClickListener = View.OnClickListener {
            // The add FAB and the add-to-list button both open product search in favourites mode.
            navigate(R.id.product_search_navigation, ProductSearchNavigationItem(ProductSearchBundle.Favourites).arguments, null)
        }
        viewBinding.addFab.setOnClickListener(onItemClickListener)
        viewBinding.addToListButton.setOnClickListener(onItemClickListener)
        // Set drawable for add to favourites fab
        viewBinding.addFab.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_to_fav_fab))

        // Build and bind list adapter
        // Use array key to register discriminator value with related delegate
        // to be used for displaying one of multiple possible delegates.
        val delegates = SparseArray<RecyclerViewAdapter.ItemDelegate<*, *>>()
        delegates.put(0, SpaceDelegate())
        delegates.put(1, ListProductDelegate(
            onMinusClick = { viewModel.onMinusClick(it) },
            onPlusClick = { viewModel.onPlusClick(it) },
            onClickDecrease = { viewModel.onClickDecrease(it) },
            onClickIncrease = { viewModel.onClickIncrease(it) },
            onClickSelect = { viewModel.onClickSelect(it) },
            onChecked = { viewModel.onChecked(it) },
            quantityDecreased = { viewModel.onQuantityDecreased(it) },
            openProductPage = viewModel::openProductPage,
            requiresConfirmedAge = viewModel::requiresConfirmedAge,
            onCatalogueNotFound = viewModel::onCatalogueNotFound
        ))
        delegates.put(2, AisleHeaderDelegate())

        val delegateAdapter = RecyclerViewAdapter(delegates)
        // Scroll-position restoration waits until the adapter holds items. The list arrives later
        // through submitList, so an empty first pass would otherwise lose the saved position.
        delegateAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewBinding.recyclerView.apply {
            // The adapter is passed in so the grid's span lookup can inspect item types.
            layoutManager = getLayoutManager(delegateAdapter)
            adapter = delegateAdapter
            addItemDecoration(SpacingItemDecoration(viewBinding.root.context.dimenToPixels(R.dimen.spacing_8)))
        }

        viewModel.listsState.observe(viewLifecycleOwner) {
            delegateAdapter.submitList(it)
        }

        // This is the adapter attached above. Swipe positions are resolved against its current
        // list.
        val swipeAdapter = viewBinding.recyclerView.adapter as RecyclerViewAdapter
        ItemTouchHelper(SwipeCallback { position ->
            val item = swipeAdapter.getItem(position)
            // Only shopping list items are deleted. A swiped spacer or aisle header row is
            // ignored.
            if (item is ShoppingListItem) {
                viewModel.deleteItem(item)
                // The undo action restores the same item instance that was just deleted.
                showItemDeleted(item)
            }
        }).attachToRecyclerView(viewBinding.recyclerView)

        viewBinding.swipeContainer.apply {
            // Brand colour for the refresh indicator
            setColorSchemeColors(z0_2.N(context, R.attr.brand1))
            setOnRefreshListener { viewModel.refreshOnPullSwipe() }
        }

        viewModel.listSyncState.observe(viewLifecycleOwner) {
            // The refresh spinner shows only while sync is Loading. Any other state hides it.
            viewBinding.isRefreshing = it == LoadingState.Loading
        }

        AddToListDialogController(viewBinding.root.context, viewLifecycleOwner, findNavController())
            .observeDialogRequests(viewModel.favouritesActions.dialogRequests)

        // Every refresh emission jumps back to the top of the list.
        viewModel.refreshFlow.collectIn(viewLifecycleOwner) {
            viewBinding.recyclerView.scrollToPosition(0)
        }

        viewModel.shopSimilarFlow.collectIn(viewLifecycleOwner) {
            viewModel.onShopSimilar(it)
        }

        a_2.l1(viewLifecycleOwner).c {
            viewModel.state.collect {
                viewBinding.isLoading = it.loading
                val error = it.error
                // An error replaces the content. A null error shows the content again.
                if (error != null) {
                    showErrorScreen(error)
                } else {
                    showContentScreen()
                }
            }
        }

        viewModel.listsLiveData.observe(viewLifecycleOwner) {
            viewBinding.listsPresent = it.shoppingLists.isNotEmpty()
        }

        observeAddToListFeedback(viewBinding.listContainer, viewBinding.addFab, this, viewModel)

        viewModel.trolleyPickerActions.pickerEvents.collectIn(viewLifecycleOwner) { event ->
            when (event) {
                is TrolleyPickerEvent.Show -> showSelectTrolleyPickerDialog(event.targetFragment.toString(), event.options)
                is TrolleyPickerEvent.QuantityChanged -> viewModel.onQuantitySelected(event.quantity)
                is TrolleyPickerEvent.RegisterResultListener -> registerResultListener(
                    targetFragment = event.targetFragment,
                    key = event.key,
                    actionListener = event.action
                )
            }
        }

        observeInView(viewModel, viewBinding.root, null, true)
    }

    private fun getLayoutManager(recyclerAdapter: RecyclerViewAdapter): GridLayoutManager {
        // The column count comes from resources, so it can differ by screen configuration.
        val columns = resources.getInteger(R.integer.grid_column_count)
        return object : GridLayoutManager(context, columns) {
            override fun onInitializeAccessibilityNodeInfoForItem(
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State,
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // Skips the default per-item collection info
            }
        }.apply {
            // The lookup gets both the adapter and this layout manager, so it can size each row by
            // item type against the column count.
            spanSizeLookup = ListSpanSizeLookup(recyclerAdapter, this)
        }
    }

    fun showItemDeleted(item: ShoppingListItem) {
        val root = viewBinding.root
        val text = getString(R.string.list_item_deleted)
        e0_2.E0(
            root,
            text,
            getString(R.string.undo),
            { viewModel.restoreDeletedItem(item) },
            viewBinding.addFab,
            8
        ).h()
    }

}
