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
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem
import com.facebook.d_2
import databinding.StoreResultListFragmentBinding
import app.di.AppComponent
import app.di.CoreComponent
import app.task.CoreComponentHolder
import injection.StoreResultListComponentBuilder
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import resultdelegates.StoreResultDelegate
import resultdelegates.StoreResultHeaderDelegate
import resultlist.StoreResultListViewModel
import resultlist.StoreResultListViewModelFactory

class StoreResultListFragment : DataBindingFragment<StoreResultListFragmentBinding>() {
    lateinit var storeResultListAdapter: DelegateAdapter

    lateinit var viewModel: StoreResultListViewModel

    private val onStoreClick: (Store) -> Unit = { store ->
        viewModel.onStoreClick(store)
    }

    private val onStoreCheckedChange: (Store, Boolean) -> Unit = { store, checked ->
        viewModel.onStoreCheckedChange(store, checked)
    }

    override fun layoutId(): Int = R.layout.store_result_list_fragment

    private fun initListView() {
        val delegates = SparseArray<AdapterDelegate>()
        delegates.put(0, StoreResultHeaderDelegate())
        // Throws ClassCastException unless the bundle is the Search variant, because
        // canChangeStore is read from that subtype.
        val searchBundle = viewModel.searchResultViewModel.searchResultsBundle
            as StoreSearchResultNavigationItem.StoreSearchResultsBundle.Search
        delegates.put(1, StoreResultDelegate(onStoreClick, onStoreCheckedChange, searchBundle.canChangeStore))
        require(delegates.size() != 0) { "Register at least one delegate adapter" }
        storeResultListAdapter = DelegateAdapter(delegates)
        viewBinding.list.adapter = storeResultListAdapter
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.storeItems.observe(viewLifecycleOwner) {
            storeResultListAdapter.updateList(it)
        }
    }

    private fun initSetAsMyStoreBtn() {
        viewBinding.setAsMyStoreButton.setOnClickListener {
            val searchResultViewModel = viewModel.searchResultViewModel
            // Throws if the button is pressed while selectedStore holds no value.
            val store = viewModel.selectedStore.value!!
            // Launched in the parent search view model's scope rather than this fragment's. The
            // call is not cancelled when this view goes away, only when that view model is
            // cleared.
            searchResultViewModel.viewModelScope.launch {
                searchResultViewModel.setAsMyStore(store)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Walks three levels up: result fragment, then nav host, then container. Each
        // requireParentFragment throws IllegalStateException if that level is not nested in a
        // parent fragment.
        val storeSearchResultFragment = requireParentFragment()
        val navHostFragment = storeSearchResultFragment.requireParentFragment()
        val containerFragment = navHostFragment.requireParentFragment()
        // The container and result fragments act as separate ViewModelStoreOwners, so view models
        // can be shared at either level.
        val builder = StoreResultListComponentBuilder(null)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        builder.containerFragment = containerFragment
        builder.storeSearchResultFragment = storeSearchResultFragment
        e0_2.B(ViewModelStoreOwner::class.java, builder.containerFragment as ViewModelStoreOwner)
        e0_2.B(ViewModelStoreOwner::class.java, builder.storeSearchResultFragment as ViewModelStoreOwner)
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent)
        val component = d_2(
            builder.coreComponent as CoreComponent,
            builder.fragment as StoreResultListFragment,
            builder.containerFragment as ViewModelStoreOwner,
            builder.storeSearchResultFragment as ViewModelStoreOwner
        )
        val searchResultViewModel = component.D()
        val appComponent = component.b as AppComponent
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
        val fragment = component.e as StoreResultListFragment
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, viewModelFactory).get(StoreResultListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewModel was assigned in onAttach, so it is usable here before the list and button are
        // wired.
        viewBinding.viewModel = viewModel
        initListView()
        initSetAsMyStoreBtn()
    }
}
