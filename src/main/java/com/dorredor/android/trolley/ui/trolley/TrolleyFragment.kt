package com.dorredor.android.trolley.ui.trolley

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper

import adapter_delegates.RecyclerViewAdapter
import coredi.CoreComponentImpl
import app.task.CoreComponentHolder
import flowutils.collectWithLifecycle
import app.galrinex.BrateNixUseCase
import app.locationtracking.SwipeCallback
import app.checkout.databinding.TrolleyFragmentBinding
import trolleycomponent.TrolleyComponentImpl
import trolleydi.TrolleyComponentBuilder
import trolleydomain.ClearTrolleyUseCase
import trolleydomain.LoadTrolleyUseCase
import trolleydomain.UpdateTrolleyUseCase
import trolleyitems.TrolleyItemAdapterDelegate
import trolleyitems.TrolleyItemMapper
import trolleyitems.TrolleyMessageAdapterDelegate
import trolleyscreen.TrolleyViewModel
import app.trolley7.TrolleyViewModelFactory
import trolleysummary.TrolleySummaryAdapterDelegate
import viewevents.bindViewModelEvents
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.TrolleyClearConfirmationDialogType
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixNavigationItem
import com.google.android.play.core.assetpacks.z0_2

/**
 * Trolley screen. It shows the item list, toolbar actions and checkout button, and turns view
 * model events into navigation to other screens.
 */
class TrolleyFragment :
    Fragment(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView. The !! reads in onViewCreated and
     * setClearTrolleyVisible depend on that window.
     */
    private var viewBinding: TrolleyFragmentBinding? = null

    /**
     * These are created when the fragment is constructed, but their callbacks read the lateinit
     * viewModel. A result must therefore arrive after onAttach, or the read throws.
     */
    private val changeBrateNixNavItem =
        NavigationForResult(this, ChangeBrateNixNavigationItem::class) {
            viewModel.changeBrateNix(it)
        }

    private val checkoutErrorReviewNavItem =
        NavigationForResult(this, CheckoutErrorReviewNavigationItem::class) {
            viewModel.retryCheckout()
        }

    private val syvaNixNavItem =
        NavigationForResult(this, SyvaNixNavigationItem::class) {
            viewModel.continueCheckoutWithSyvaNix(it)
        }

    lateinit var viewModel: TrolleyViewModel

    /**
     * The view model is built here, so every later callback (views, menu, resume, results) can
     * rely on it being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the trolley dependency graph and creates the view model from it.
        val builder = TrolleyComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = TrolleyComponentImpl(builder.coreComponent, builder.fragment)
        val core = component.coreComponent as CoreComponentImpl

        val syvaNixRepository = core.syvaNixRepository()
        e0_2.E(syvaNixRepository)
        val loadTrolleyUseCase = LoadTrolleyUseCase(
            core.dispatchersProvider.get(),
            core.trolleyApiProvider.get(),
            core.storeRepositoryProvider.get(),
            core.trolleyRepositoryProvider.get()
        )
        val clearTrolleyUseCase = ClearTrolleyUseCase(
            core.dispatchersProvider.get(),
            core.trolleyRepositoryProvider.get()
        )
        val trolleyValidator = core.trolleyValidator()
        val trolleyCache = core.trolleyCacheProvider.get()
        e0_2.E(trolleyCache)
        val updateTrolleyUseCase = UpdateTrolleyUseCase(
            core.dispatchersProvider.get(),
            core.trolleyApiProvider.get(),
            core.trolleyRepositoryProvider.get(),
            core.productRepositoryProvider.get()
        )
        val analytics = core.analyticsProvider.get()
        e0_2.E(analytics)
        val userRepository = core.userRepository()
        e0_2.E(userRepository)
        val authRepository = core.authRepository()
        e0_2.E(authRepository)
        val loginState = core.loginStateProvider.get()
        e0_2.E(loginState)
        val trolleyItemMapper = TrolleyItemMapper(core.priceFormatter())
        val dispatchers = core.dispatchers()
        e0_2.E(dispatchers)
        val brateNixRepository = core.brateNixRepository()
        e0_2.E(brateNixRepository)
        val brateNixUseCase = BrateNixUseCase(brateNixRepository)
        val brateNixStore = core.brateNixStore()
        e0_2.E(brateNixStore)
        val slotRepository = core.slotRepositoryProvider.get()
        e0_2.E(slotRepository)
        val configRepository = core.configRepository()
        val navigator = core.navigator()
        val featureFlags = core.featureFlags()
        // A second repository instance is fetched and wrapped in its own use case. The factory
        // takes both use cases as separate arguments.
        val secondBrateNixRepository = core.brateNixRepository()
        e0_2.E(secondBrateNixRepository)
        val secondBrateNixUseCase = BrateNixUseCase(secondBrateNixRepository)
        val checkoutRepository = core.checkoutRepositoryProvider.get()
        e0_2.E(checkoutRepository)
        val connectivityMonitor = core.connectivityMonitor()
        e0_2.E(connectivityMonitor)
        val storeRepository = core.storeRepository()
        e0_2.E(storeRepository)
        val accountRepository = core.accountRepository()
        e0_2.E(accountRepository)
        val guestRepository = core.guestRepository()
        e0_2.E(guestRepository)

        val factory = TrolleyViewModelFactory(
            dispatchers,
            storeRepository,
            connectivityMonitor,
            checkoutRepository,
            brateNixStore,
            analytics,
            featureFlags,
            configRepository,
            accountRepository,
            userRepository,
            loginState,
            guestRepository,
            authRepository,
            navigator,
            syvaNixRepository,
            clearTrolleyUseCase,
            loadTrolleyUseCase,
            trolleyValidator,
            trolleyCache,
            updateTrolleyUseCase,
            brateNixUseCase,
            secondBrateNixUseCase,
            slotRepository,
            trolleyItemMapper
        )

        // component.fragment is this fragment, set on the builder above.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment, factory).get(TrolleyViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from the context's inflater without a parent, then keeps the binding for use
        // until onDestroyView.
        return TrolleyFragmentBinding.inflate(LayoutInflater.from(context)).also { viewBinding = it }.root
    }

    override fun onDestroyView() {
        // Cleared before super. Observers that use ?. then skip the view, while the !! accesses
        // would throw.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item gives a null id. It falls to else and reports the click as unhandled.
        return when (item?.itemId) {
            R.id.clear_trolley -> {
                val trolleyViewModel = viewModel
                // The dialog's confirm action clears the trolley and its dismiss action only
                // closes the dialog.
                trolleyViewModel.messageDialog.j(
                    MessageDialogConfig(
                        TrolleyClearConfirmationDialogType,
                        trolleyViewModel::clearTrolley,
                        trolleyViewModel::dismissDialog,
                        4
                    )
                )
                true
            }
            R.id.add_to_trolley -> {
                val trolleyViewModel = viewModel
                // The click is reported handled immediately. openAddProducts runs later inside the
                // launched coroutine.
                e0_2.k0(trolleyViewModel).launch {
                    trolleyViewModel.openAddProducts()
                }
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before onTrolleyViewVisible so the view model already sees the screen as
        // visible when that call runs.
        viewModel.isScreenVisible = true
        viewModel.onTrolleyViewVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu must be inflated before clearTrolleyVisible is collected. Otherwise
        // setClearTrolleyVisible's findItem finds no clear_trolley item.
        viewBinding!!.trolleyToolbar.apply {
            inflateMenu(R.menu.trolley)
            setOnMenuItemClickListener(this@TrolleyFragment)
        }

        viewModel.clearTrolleyVisible.collectWithLifecycle(viewLifecycleOwner) { isVisible ->
            setClearTrolleyVisible(isVisible)
        }

        viewBinding!!.trolleyListView.adapter = RecyclerViewAdapter(
            SparseArray<Any>().apply {
                // SparseArray.put with a repeated key replaces the earlier delegate, so each key
                // must stay distinct.
                put(
                    0,
                    TrolleyItemAdapterDelegate(
                        { trolleyItem -> viewModel.increaseItemQuantity(trolleyItem) },
                        { trolleyItem, count, trailing ->
                            viewModel.onTrolleyItemTypeCountChanged(trolleyItem, count, trailing)
                        },
                        { trolleyItem -> viewModel.decreaseItemQuantity(trolleyItem) },
                        { productId -> viewModel.goToProduct(productId) },
                        { trolleyItem -> viewModel.onItemNoteClicked(trolleyItem) },
                        viewModel::getMissingTrolleyItems
                    )
                )
                put(1, TrolleySummaryAdapterDelegate())
                put(2, TrolleyMessageAdapterDelegate())
            }
        )

        viewBinding!!.refreshContainer.apply {
            setColorSchemeColors(z0_2.N(context, R.attr.brand1))
            setOnRefreshListener(viewModel::refresh)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            viewBinding?.refreshContainer?.isRefreshing = isLoading
        }

        // The event's value is ignored; any error opens the review screen. Returning from it
        // retries checkout.
        viewModel.errorEvents.collectWithLifecycle(viewLifecycleOwner) {
            checkoutErrorReviewNavItem.load(Unit)
        }

        // Every command event opens shopping-method selection, whatever its value.
        viewModel.commandEvents.observe(viewLifecycleOwner) {
            changeBrateNixNavItem.load(Unit)
        }

        viewModel.syvaNixEvents.collectWithLifecycle(viewLifecycleOwner) { popupType ->
            syvaNixNavItem.load(popupType)
        }

        viewModel.checkoutState.observe(viewLifecycleOwner) { state ->
            viewBinding?.trolleyPriceView?.setCheckoutLoading(state.isEnabled, state.isLoading)
        }

        viewBinding!!.trolleyPriceView.setCheckOutButtonClickListener {
            viewModel.checkout()
        }

        // The cast holds because the adapter was set above. A swipe's position indexes
        // adapter.items at swipe time, so it must match the list shown.
        val adapter = viewBinding!!.trolleyListView.adapter as RecyclerViewAdapter
        ItemTouchHelper(SwipeCallback { position -> viewModel.removeItem(adapter.items[position]) })
            .attachToRecyclerView(viewBinding!!.trolleyListView)

        // Runs last, after every view it could touch has been set up.
        bindViewModelEvents(this, viewModel, viewBinding!!.trolleyContainer, null, false)
    }

    companion object {
        /**
         * Only valid while the binding exists and the trolley menu has been inflated.
         */
        fun TrolleyFragment.setClearTrolleyVisible(isVisible: Boolean) {
            viewBinding!!.trolleyToolbar.menu.findItem(R.id.clear_trolley).isVisible = isVisible
        }
    }
}
