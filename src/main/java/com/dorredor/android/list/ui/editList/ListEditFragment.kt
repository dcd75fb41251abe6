/*
 * Shows a shopping list as an editable grid where the user checks items and then deletes, selects
 * or deselects them from the toolbar menu. onAttach builds the dependency component from the list
 * in the fragment arguments and obtains the ShoppingListViewModel, so it must run before
 * onViewCreated, which reads that view model. The view model's checkedState set is the shared
 * state: updateCheckedItems adds or removes single items, and the menu actions read it or replace
 * it whole. Items flow from itemsState into a DelegateAdapter keyed by view type, while viewState
 * drives the toolbar's title and which menu items are visible.
 */
package com.dorredor.android.list.ui.editList

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import shoppinglist.ui.AisleHeaderDelegate
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_navigation.navitems.list.ListEditNavigationItem
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import components.ListEditComponent
import app.task.CoreComponentHolder
import app.decoration.SpacingItemDecoration
import app.di.CoreComponent
import app.favourites.showMessageDialog
import app.shoppinglist3.CheckChangedReference
import app.shoppinglist3.BulkDeleteFeedback
import app.shoppinglist3.checkedState
import app.shoppinglist3.deleteCheckedItems
import app.shoppinglist3.flattenTransations
import app.shoppinglist3.selectAll
import app.shoppinglist3.viewState
import app.shoplist.ShoppingListItems
import app.shoppinglist4.ShoppingListManager
import editlist.ListEditViewState
import app.shoppinglist3.ListSpanSizeLookup
import app.shoppinglist3.ShoppingListViewModel
import app.shoppinglist3.ShoppingListViewModelFactory
import app.analytics.list.EditItemsEvent
import dimens.dimenPixels as getDimenPixels
import uiutils.setupNavigation as setupToolbar
import flowutils.collectWithLifecycle
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import app.shoppinglist.binding.ListBinding
import listedit.ListEditGenericProductDelegate
import listedit.ListEditProductDelegate
import listeditdi.ListEditComponentBuilder
import app.accessibility3.DismissListener
import app.ui.helpers.navigate
import androidx.navigation.NavOptions
import search.SearchDelegatesFactory

class ListEditFragment : DataBindingFragment<ListBinding>(),
    Toolbar.OnMenuItemClickListener, DismissListener {

    companion object {
        const val REQUEST_CODE: Int = 0

        @JvmStatic
        fun ListEditFragment.updateCheckedItems(
            item: ShoppingListItem,
            checked: Boolean
        ) {
            if (checked) {
                viewModel.checkedState.value = viewModel.checkedState.value.toMutableSet().apply { add(item) }
            } else {
                viewModel.checkedState.value = viewModel.checkedState.value.toMutableSet().apply { remove(item) }
            }
        }
    }

    /**
     * Read on first access; requireArguments throws if the fragment has no arguments, and the
     * non-null cast throws if the entry is missing or has another type.
     */
    val listEditBundle by lazy {
        requireArguments().get("listEditBundle") as ListEditNavigationItem.ListEditBundle
    }
    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ShoppingListViewModel

    override fun layoutId() = R.layout.list_edit_fragment

    /**
     * Opens store search with a default StoreSearchConfig and no navigation options.
     */
    override fun onDismiss() {
        navigate(
            R.id.store_search_navigation,
            StoreSearchNavigationItem(config = StoreSearchConfig()).extras,
            null as NavOptions?
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val shoppingList = listEditBundle.shoppingList
        // The builder collects the core component, this fragment and the list, and the component
        // is then constructed from those same three values.
        val builder = ListEditComponentBuilder(null)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.shoppingList = shoppingList
        e0_2.B(ShoppingList::class.java, builder.shoppingList as ShoppingList)
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent)
        val component = ListEditComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as ListEditFragment,
            builder.shoppingList as ShoppingList
        )
        // The view model factory's dependencies all come from the core component, apart from the
        // list to edit, which comes from the arguments.
        val cartStore = (component.coreComponent as CoreComponent).cartStore()
        e0_2.E(cartStore)
        val listToEdit = component.shoppingList as ShoppingList
        val shoppingRepository = (component.coreComponent as CoreComponent).storeRepository()
        val cartService = (component.coreComponent as CoreComponent).shoppingListManager() as ShoppingListManager
        val appContext = (component.coreComponent as CoreComponent).context()
        e0_2.E(appContext)
        val productDelegateFactory = SearchDelegatesFactory(appContext)
        val dispatchers = (component.coreComponent as CoreComponent).dispatchers()
        e0_2.E(dispatchers)
        val viewModelFactory = ShoppingListViewModelFactory(
            cartStore,
            listToEdit,
            shoppingRepository,
            cartService,
            productDelegateFactory,
            dispatchers
        )
        // The provider is scoped to this fragment, so on recreation such as a rotation it returns
        // the existing view model, and the factory is used only when none exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment as ListEditFragment, viewModelFactory)
            .get(ShoppingListViewModel::class.java) as ShoppingListViewModel
    }

    /**
     * Returns true for the three handled menu ids and false for any other, so unhandled clicks are
     * passed on.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_edit_list_delete -> {
                // With nothing checked, the no-checked prompt is shown instead of the confirmation
                // dialog.
                if (viewModel.checkedState.value.isEmpty()) {
                    e0_2.E0(
                        viewBinding.root,
                        getString(R.string.edit_list_delete_prompt_no_checked),
                        null,
                        null,
                        null,
                        30
                    ).show()
                } else {
                    // The checked set's size serves as both the plural quantity and the format
                    // argument; for example, 3 checked items selects the plural form for 3 and
                    // puts 3 into the text. Confirming calls onDeleteItems.
                    showMessageDialog(
                        title = getString(R.string.menu_edit_list_delete),
                        message = resources.getQuantityString(
                            R.plurals.edit_list_delete_prompt_format,
                            viewModel.checkedState.value.size,
                            viewModel.checkedState.value.size
                        ),
                        btnText = getString(R.string.menu_edit_list_delete),
                        negTitle = getString(R.string.dialog_cancel),
                        btnListener = ::onDeleteItems
                    )
                }
                return true
            }
            R.id.menu_edit_list_select_all -> {
                // Launched in viewModelScope, so the work is not tied to the view and is cancelled
                // only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.selectAll()
                }
                return true
            }
            R.id.menu_edit_list_deselect_all -> {
                // Deselecting replaces the checked set with a new empty one.
                viewModel.checkedState.value = LinkedHashSet()
                return true
            }
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            // The binding receives the view model before anything else, so layout expressions can
            // read it.
            this.viewModel = this@ListEditFragment.viewModel
        }

        // The cast to MaterialToolbar throws if the layout's toolbar is a plain Toolbar.
        activeListToolbar().run {
            inflateMenu(R.menu.edit_list_menu)
            setOnMenuItemClickListener(this@ListEditFragment)
            (this as MaterialToolbar).setupToolbar(this@ListEditFragment.findNavController())
        }

        // Runs on every view creation, so the event is tracked again each time the view is
        // recreated, for example on return from the back stack.
        viewModel.tracking.trackAction(EditItemsEvent())

        val context = viewBinding.recyclerView.context
        // Delegates are keyed by view type: types 0 and 1 are the product delegates, each given a
        // CheckChangedReference to this fragment, and type 2 renders aisle headers.
        val adapter = DelegateAdapter(
            SparseArray<AdapterDelegate>().apply {
                put(0, ListEditProductDelegate(CheckChangedReference(this@ListEditFragment)))
                put(1, ListEditGenericProductDelegate(CheckChangedReference(this@ListEditFragment)))
                put(2, AisleHeaderDelegate())
            }
        ).apply {
            // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has items,
            // so a saved position is not lost while the list is still empty.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // The column count comes from a resource, so it can differ by device configuration.
        val layoutManager = ShoppingListGridLayoutManager(context, resources.getInteger(R.integer.grid_column_count))
        layoutManager.spanSizeLookup = ListSpanSizeLookup(adapter, layoutManager, 0)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                        context.getDimenPixels(R.dimen.spacing_8)
                )
        )

        // Any itemsState value that is not ShoppingListItems is submitted as null.
        viewModel.itemsState.observe(viewLifecycleOwner) { adapter.submitList((it as? ShoppingListItems)?.items) }
        viewModel.flattenTransations.collectWithLifecycle(viewLifecycleOwner, BulkDeleteFeedback(this))
        viewModel.viewState.observe(viewLifecycleOwner, ::updateToolBar)
    }

    private fun updateToolBar(viewState: ListEditViewState) {
        activeListToolbar().run {
            title = viewState.listTitle(requireContext())
            // Delete and deselect-all are visible only while at least one item is checked.
            menu.findItem(R.id.menu_edit_list_delete)?.isVisible = viewState.checkedCount > 0
            menu.findItem(R.id.menu_edit_list_deselect_all)?.isVisible = viewState.checkedCount > 0

            // Select-all is visible only when there are products and not all of them are checked.
            // For example, 5 products with 3 checked shows it, 5 with 5 checked hides it, and 0
            // products hides it.
            menu.findItem(R.id.menu_edit_list_select_all)?.isVisible = viewState.products > 0 && viewState.checkedCount != viewState.products
        }
    }

    fun activeListToolbar(): Toolbar = viewBinding.toolbar

    /**
     * Reached only from the confirm button of the delete dialog in onMenuItemClick.
     */
    private fun onDeleteItems() {
        // Delete the items found in the checked list.
        viewModel.deleteCheckedItems()
    }
}
