/*
 * Shows store search results as a list below a header and lets the user mark one store and confirm
 * it. onAttach walks up the parent chain to the enclosing StoreSearchResultFragment and passes its
 * view model into this fragment's factory as the shared view model. The current choice lives in
 * viewModel.searchResults: row check changes write it and the action button reads it. That button
 * starts the onboarding check on the shared view model. Navigation events are sent three parents
 * up.
 */
package com.dorredor.android.store.search.result.list.ui

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment
import app.binding4.StoreSearchResultsBinding as StoreResultListFragmentBinding
import app.di.AppComponent
import app.navigation.ScreenArguments
import app.ui.helpers.navigate
import flows.collectIn
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import app.source.StoreListDelegate as StoreResultDelegate
import app.source.StoreListHeaderDelegate as StoreResultHeaderDelegate
import app.trolley.store.StoreSearchViewModel as StoreResultListViewModel
import app.trolley.store.StoreSearchViewModelFactory as StoreResultListViewModelFactory
import storesearch.StoreSearchResultsBundle
import app.storesearch2.checkOnboardingCoroutine

class StoreResultListFragment : DataBindingFragment<StoreResultListFragmentBinding>() {
    lateinit var storeResultListAdapter: DelegateAdapter

    lateinit var viewModel: StoreResultListViewModel

    private val onStoreClick: (Store) -> Unit = { store ->
        viewModel.onStoreClick(store)
    }

    /**
     * A check replaces the selection with this store and an uncheck clears it to null, so only one
     * store is held at a time.
     */
    private val onStoreCheckedChange: (Store, Boolean) -> Unit = { store, checked ->
        viewModel.searchResults.value = if (checked) store else null
    }

    override fun layoutId(): Int = R.layout.store_result_list_fragment

    private fun initListView() {
        val delegates = SparseArray<AdapterDelegate>()
        delegates.put(0, StoreResultHeaderDelegate())
        // Throws ClassCastException unless the bundle is a store search results bundle, because
        // canChangeStore is read from that type.
        val searchBundle = viewModel.sharedViewModel.searchBundle
            as StoreSearchResultsBundle
        delegates.put(1, StoreResultDelegate(onStoreClick, onStoreCheckedChange, searchBundle.canChangeStore))
        // After the two puts above the size is 2, so this check passes as the code stands.
        require(delegates.size() != 0) { "Register at least one delegate adapter" }
        storeResultListAdapter = DelegateAdapter(delegates)
        viewBinding.resultsList.adapter = storeResultListAdapter
        // The observer is tied to the view lifecycle, so list updates stop once the view is
        // destroyed.
        viewModel.combinedStores.observe(viewLifecycleOwner) {
            storeResultListAdapter.submitList(it as List<Nothing>?)
        }
        // Store details is a destination of the container's graph, not of the results host inside it.
        viewModel.navigationEvents.collectIn<ScreenArguments>(viewLifecycleOwner) {
            requireParentFragment().requireParentFragment().requireParentFragment().navigate(it.requestCode, it.extras, it.params)
        }
    }

    /**
     * The click reads searchResults with !!, so it expects a store to have been checked before the
     * button is pressed.
     */
    private fun initSetAsMyStoreBtn() {
        viewBinding.actionButton.setOnClickListener {
            val searchResultViewModel = viewModel.sharedViewModel
            val store = viewModel.searchResults.value!!
            // Launched in the shared view model's scope, so the coroutine's lifetime follows that
            // view model rather than this fragment's view.
            searchResultViewModel.viewModelScope.launch {
                searchResultViewModel.checkOnboardingCoroutine(store)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The chain runs from the result fragment to the nav host to the container; each
        // requireParentFragment throws if a level is absent.
        val storeSearchResultFragment = requireParentFragment()
        val navHostFragment = storeSearchResultFragment.requireParentFragment()
        val containerFragment = navHostFragment.requireParentFragment()
        // Requires the direct parent to be a StoreSearchResultFragment; its view model becomes the
        // sharedViewModel used for the search bundle and the onboarding check.
        val searchResultViewModel = (storeSearchResultFragment as StoreSearchResultFragment).viewModel
        val appComponent = CoreComponentHolder.coreComponent as AppComponent
        val dispatchers = appComponent.getClock()
        e0_2.E(dispatchers)
        val applicationContext = appComponent.provideContext()
        e0_2.E(applicationContext)
        val brateNixUseCase = appComponent.getPromoCache()
        e0_2.E(brateNixUseCase)
        val viewModelFactory = StoreResultListViewModelFactory(
            searchResultViewModel,
            dispatchers,
            applicationContext,
            brateNixUseCase
        )
        val fragment = this
        // The provider is scoped to this fragment, so the factory, and with it the captured shared
        // view model, is used only when no instance exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, viewModelFactory).get(StoreResultListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before initListView so layout bindings see the view model before the list and the
        // button are wired.
        viewBinding.viewModel = viewModel
        initListView()
        initSetAsMyStoreBtn()
    }
}
