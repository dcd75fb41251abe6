/*
 * Shows the recent stores screen and lets the user pick, swipe away or open a store. onAttach must
 * run first: it pulls dependencies from the app component, passes them to a view-model factory and
 * gets the fragment-scoped viewModel. onViewCreated then binds that view model and copies the
 * navigation bundle into it. It builds a two-delegate adapter with swipe handling and wires the
 * error and retry buttons to refreshData. It then subscribes to the store list, search events and
 * navigation events, each tied to the view lifecycle.
 */
package com.dorredor.android.store.search.recent_stores.ui

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.dortatia.R
import app.binding4.ActiveListBinding as RecentStoresFragmentBinding
import app.factory.ComponentFactory
import app.di.AppComponent
import app.di.CoreComponent
import app.shared.AppUtils
import flows.collectIn
import app.reflect.CoroutineLauncher
import app.task.CoreComponentHolder
import kotlinx.coroutines.e0_2
import app.locationtracking.DrawablePair
import app.locationtracking.LocationClientWrapper
import app.locationtracking.LocationTracker
import app.locationtracking.Side
import app.shopping.dependencies.StoreLookup
import storesearch.recent.RecentInactiveStoresDelegate
import storesearch.recent.RecentStoresDelegate
import app.storesearch.RecentStoreSwipeCallback
import app.storesearch.RecentStoresActionLambda
import app.storesearch.RecentStoresResultLambda
import app.storesearch.StoreSearchViewModel as RecentStoresViewModel
import app.storesearch.StoreSearchViewModelFactory as RecentStoresViewModelFactory
import app.store.config.StoreConfigHolder

class RecentStoresFragment : DataBindingFragment<RecentStoresFragmentBinding>() {

    override fun layoutId(): Int = R.layout.recent_stores_fragment

    lateinit var viewModel: RecentStoresViewModel

    /**
     * Read from the arguments on first access, not at construction, because arguments are only set
     * after the fragment is created; a missing entry makes the non-null cast throw at that point.
     */
    private val storeSearchBundle: StoreSearchConfig by lazy {
        arguments?.get("storeSearchBundle") as StoreSearchConfig
    }

    /**
     * Used as the check-change callback of active-store rows, so each toggle goes straight to the
     * view model.
     */
    private val onSearchResultClick: (Store, Boolean) -> Unit = { store, checked ->
        viewModel.onStoreCheckedChanged(store, checked)
    }

    /**
     * Shared by row actions and by stores emitted from searchEventFlow, so a tapped row and a
     * search event take the same view-model path.
     */
    private val onSearchResultAction: (Store) -> Unit = { store ->
        viewModel.onStoreClicked(store)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory wraps the core component together with this fragment; its target is read
        // back further down as the owner of the view model.
        val component = ComponentFactory(CoreComponentHolder.coreComponent as CoreComponent, this)
        val factory = AppUtils()
        val appComponent = component.getCoreComponent() as AppComponent
        val configRepository = StoreConfigHolder(
            appComponent.storeRepositoryProvider.get(),
            appComponent.configurationRepositoryProvider.get()
        )
        val brateNixUseCase = appComponent.getPromoCache()
        e0_2.E(brateNixUseCase)
        val storeLookup = StoreLookup(appComponent.storeRepositoryProvider.get())
        val brateNixChangeEmitter = appComponent.brateNixChangeEmitter()
        e0_2.E(brateNixChangeEmitter)
        val dispatchers = appComponent.getClock()
        e0_2.E(dispatchers)
        val analytics = appComponent.getCartStore()
        e0_2.E(analytics)
        val profileSyncManager = appComponent.profileSyncManager()
        // The tracker gets the same dispatchers value as the view model, plus a location client
        // built on the component's context.
        val logHolder = LocationTracker(dispatchers, LocationClientWrapper(appComponent.getContext()))
        e0_2.E(logHolder)
        val viewModelFactory = RecentStoresViewModelFactory(
            factory,
            configRepository,
            brateNixUseCase,
            storeLookup,
            brateNixChangeEmitter,
            dispatchers,
            analytics,
            profileSyncManager,
            logHolder
        )
        val fragment = component.target as RecentStoresFragment
        // The provider is scoped to this fragment, so the factory only runs when no view model is
        // stored for it yet; later calls return the existing instance.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, viewModelFactory).get(RecentStoresViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The bundle must be in the view model before the delegates below are built, because
            // the active-store delegate reads canChangeStore from the view model.
            this.viewModel = this@RecentStoresFragment.viewModel
            this@RecentStoresFragment.viewModel.storeSearchBundle = storeSearchBundle
        }
        viewBinding.toolbar.setupWithNavController(findNavController())
        // Keys are the adapter's view types: 0 for active store rows with callbacks, 1 for
        // inactive rows with none.
        val delegates = SparseArray<AdapterDelegate>().apply {
            put(
                0,
                RecentStoresDelegate(onSearchResultAction, onSearchResultClick, this@RecentStoresFragment.viewModel.storeSearchBundle.canChangeStore)
            )
            put(
                1,
                RecentInactiveStoresDelegate()
            )
        }
        val adapter = DelegateAdapter(delegates)
        viewBinding.recyclerView.adapter = adapter
        // Only Side.LEFT gets a background and icon pair, made from the Brand1 color and the
        // delete icon.
        val swipeCallback = RecentStoreSwipeCallback(this, adapter,
            mapOf(
                Side.LEFT to
                DrawablePair(
                    ColorDrawable(viewBinding.recyclerView.context.getColor(R.color.Brand1)),
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_delete
                    )!!
                )
            )
        )
        ItemTouchHelper(swipeCallback).attachToRecyclerView(viewBinding.recyclerView)
        // Bound to the view lifecycle so that updates stop when the view is destroyed; the list is
        // cast to fit the adapter's submitList signature.
        viewModel.storeItems.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
            adapter.submitList(it as List<Nothing>?)
        })
        with(viewBinding.errorView) {
            // This button and the retry button both lead to refreshData, so the error view and the
            // inline retry behave the same way.
            setPrimaryButtonAction(getString(R.string.try_again)) {
                viewModel.refreshData()
            }
            setSecondaryButtonAction(getString(R.string.error_contact_us), RecentStoresActionLambda(this@RecentStoresFragment, 1))
        }
        viewBinding.retryButton.setOnClickListener {
            viewModel.refreshData()
        }

        viewModel.searchEventFlow.collectIn<Store>(viewLifecycleOwner) {
            onSearchResultAction(it)
        }
        // Navigation events are collected through a lambda built with code 0, while the secondary
        // error action uses code 1 with the same fragment.
        CoroutineLauncher.collectWithLifecycle(viewModel.navigationEventFlow, viewLifecycleOwner, RecentStoresResultLambda(this, 0))
    }
}
