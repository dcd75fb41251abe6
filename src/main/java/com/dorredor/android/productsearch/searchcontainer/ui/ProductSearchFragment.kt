/*
 * Hosts a product search screen: a search field in the toolbar whose callbacks drive a
 * ProductSearchViewModel, above a nested navigation host that shows the search destinations.
 * onAttach builds the view model from the core component, and every later callback relies on it
 * existing. The fragment arguments are read lazily into searchBundle, which picks the starting
 * mode, seeds the nested graph, sets the hint and, for a deeplinked term, asks the view model to
 * show results at once. The view model's event and sort-request flows are collected for the view's
 * lifetime by handler objects, and a destination listener follows the nested navigation.
 */
package com.dorredor.android.productsearch.searchcontainer.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.ui.bindings.AbstractProductSearchBinding
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionBundle
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import app.search2.ProductSearchDestinationListener
import common.searchContext as searchContextOf
import androidx.navigation.ui.setupWithNavController
import app.reflect.CoroutineLauncher.collectWithLifecycle
import kotlinx.coroutines.launch
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle as NavigationBundle
import app.search.ui.SearchFieldCallbacks
import app.checkout.sync.ProductSearchActionHandler
import app.checkout.sync.ProductSearchViewModel
import app.checkout.sync.SearchViewModelFactory
import app.checkout.sync.EmitSuggestionCoroutine
import app.checkout.sync.SortOptionsHandler
import app.checkout.sync.SubmitSearchCoroutine
import app.checkout.sync.SortResultHandler
import app.search.suggestions.SearchSuggestionType

class ProductSearchFragment : DataBindingFragment<AbstractProductSearchBinding>(), SearchFieldCallbacks {

    companion object {}

    /**
     * Assigned in onAttach; onViewCreated and every SearchFieldCallbacks method read it, so none
     * of them may run before attach.
     */
    lateinit var viewModel: ProductSearchViewModel

    /**
     * Read once on first access; a missing key or a value of another type gives null instead of
     * throwing.
     */
    private val searchTerm: String? by lazy { arguments?.get("searchTerm") as? String }
    private val productSearchBundle: NavigationBundle? by lazy { arguments?.get("productSearchBundle") as? NavigationBundle }

    override fun layoutId() = R.layout.product_search_fragment

    /**
     * Created as a field, so it exists from construction. It pairs the sort option navigation item
     * class with a SortResultHandler bound to this fragment.
     */
    val navigationForResult = NavigationForResult(this,
        SortOptionNavigationItemForResult::class, SortResultHandler(this)
    )

    private val action: String? by lazy { arguments?.get("action") as? String }

    // An explicit bundle wins over a deeplinked search term
    val searchBundle: NavigationBundle
                                get() = productSearchBundle ?: searchTerm?.let { searchTerm ->
                                    ProductSearchBundle.DeeplinkedSearch(searchTerm, false)
    } ?: ProductSearchBundle.Home

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        // The holder must already contain the core component, because the services for the factory
        // are taken from it here.
        val coreComponent = CoreComponentHolder.coreComponent
        val searchViewModelFactory = SearchViewModelFactory(
            coreComponent.createRewardsService(),
            coreComponent.getProductSearchRepository(),
            coreComponent.dispatcherProvider()
        )

        // Scoped to this fragment, so the same instance survives a configuration change, which the
        // check in onDestroy depends on.
        viewModel = ViewModelProvider(this, searchViewModelFactory).get(ProductSearchViewModel::class.java)
    }

    /**
     * Typed changes are not handled here; the current text is read from viewModel.searchQuery when
     * needed.
     */
    override fun onQueryChanged(query: String?) {}

    override fun onSubmit()
    {
        // Runs in the view model's scope, so the work is not cancelled with the view; a null query
        // is passed as an empty string.
        viewModel.viewModelScope.launch { EmitSuggestionCoroutine(viewModel, viewModel.searchQuery.value ?: "")() }
    }

    override fun onClear()
    {
        val query = viewModel.searchQuery.value ?: ""
        // Also launched in the view model's scope, so it keeps running if the fragment's view is
        // destroyed first.
        viewModel.viewModelScope.launch { SubmitSearchCoroutine(viewModel)() }
    }

    override fun onDismiss()
    {
        // emit suspends, hence the coroutine; a bare Unit is sent so that collectors of
        // searchTrigger react without a payload.
        viewModel.viewModelScope.launch { viewModel.searchTrigger.emit(Unit) }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Resets the query when the fragment goes away, but not across a configuration change.
        if (activity?.isChangingConfigurations != true) {
            viewModel.searchQuery.value = ""
        }
    }

    /**
     * Set in onViewCreated from the child NavHostFragment; reading it before then throws.
     */
    lateinit var navControllerSearch: NavHostController

    /**
     * Kept so that a re-created view removes the previous listener before adding its own, and
     * callbacks are not delivered twice.
     */
    private var destinationListener: ProductSearchDestinationListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        viewBinding.viewModel = viewModel

        // The cast throws if search_container is missing or is not a NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.search_container) as NavHostFragment
        navControllerSearch = navHostFragment.navController as NavHostController

        // navControllerSearch is already set, but the navigation has not completed setting up
        val backStackEntries: List<NavBackStackEntry> = navControllerSearch.currentBackStack.value.filter {
            // Graph entries are dropped so that only real destinations are counted.
            it.destination !is NavGraph
        }

        // One entry or fewer means the nested host has not moved past its start. With a deeper
        // stack, as after view re-creation, setGraph is skipped because it would reset the user's
        // place in the graph.
        if (backStackEntries.size <= 1) {
            // searchBundle is re-evaluated on each read. For example, with no bundle argument and
            // searchTerm "milk" it is DeeplinkedSearch("milk", false), so listId is null here.
            val listId = (searchBundle as? ProductSearchBundle.List)?.listId
            navControllerSearch.setGraph(
                R.navigation.search_navigation, bundleOf("productSearchSuggestionBundle" to ProductSearchSuggestionBundle(
                listId = listId,
                searchTerm = viewModel.searchQuery.value ?: "",
                searchContext = searchBundle.searchContextOf()
            )))
        }

        // sets toolbar navigation with navController
        val toolbar = viewBinding.toolbar
        toolbar.setupWithNavController(navControllerSearch, null)
        // Replaces the listener set by setupWithNavController, so the up arrow navigates this
        // fragment's enclosing controller and not the nested search graph.
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.currentNavigationItem = searchBundle

        // Registers this fragment for onQueryChanged, onSubmit, onClear and onDismiss.
        viewBinding.searchEditText.setOnQueryChangedListener(this)

        // List mode gets its own hint; every other bundle uses the general product search hint.
        viewBinding.searchEditText.setHint(if (searchBundle is ProductSearchBundle.List) R.string.search_for_products_to_add_to_list else R.string.search_products)

        (searchBundle as? ProductSearchBundle.DeeplinkedSearch)?.let { searchTerm ->
            viewModel.showResult(ProductSearchResultNavigationItem.ProductSearchResultBundle(
                searchTerm = searchTerm.searchTerm,
                typedTerm = searchTerm.searchTerm,
                searchMethod = SearchSuggestionType.TYPED,
                searchContext = (productSearchBundle?.searchContextOf()) ?: "",
                forceCompactView = searchTerm.forceCompactView
            ))
        }

        // Collection is tied to the view lifecycle, so it stops with the view and starts again for
        // each new one.
        collectWithLifecycle(viewModel.eventFlow, viewLifecycleOwner, ProductSearchActionHandler(this))
        collectWithLifecycle(viewModel.sortOptionRequest, viewLifecycleOwner, SortOptionsHandler(this))
        // Drops any listener left over from an earlier view before the new one is attached.
        destinationListener?.let { navControllerSearch.removeOnDestinationChangedListener(it) }
        destinationListener = ProductSearchDestinationListener(this).also {
            navControllerSearch.addOnDestinationChangedListener(it)
        }
    }
}
