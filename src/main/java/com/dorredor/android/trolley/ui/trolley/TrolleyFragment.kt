/*
 * Runs the trolley screen. onAttach builds a TrolleyViewModel from the core component's providers.
 * onViewCreated then wires the toolbar menu, the list adapter, pull-to-refresh, swipe-to-remove
 * and the checkout button to that view model. State flows in one direction, from the view model's
 * LiveData and flows into the views, and user input goes back as view model calls. Event streams
 * and navigation results end in onUiAction, which either opens a result-returning screen through
 * one of three NavigationForResult fields or navigates directly. viewModel must be set before
 * onViewCreated runs, and viewBinding is only set between onCreateView and onDestroyView.
 */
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

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter as RecyclerViewAdapter
import coredi.CoreComponentImpl
import app.task.CoreComponentHolder
import flowutils.collectWithLifecycle
import app.analytics.products.TrolleyAnalytics as BrateNixUseCase
import app.locationtracking.SwipeCallback
import app.checkout.databinding.TrolleyFragmentBinding
import trolleycomponent.TrolleyComponentImpl
import trolleydi.TrolleyComponentBuilder
import app.trolley.repository.TrolleyFetcher as ClearTrolleyUseCase
import app.trolley.repository.TrolleySyncer as LoadTrolleyUseCase
import app.trolley.repository.ValidateTrolleyUseCase as UpdateTrolleyUseCase
import trolleyitems.TrolleyItemAdapterDelegate
import app.trolley4.TrolleyItemSource as TrolleyItemMapper
import trolleyitems.TrolleyMessageAdapterDelegate
import app.trolley7.TrolleyViewModel
import app.trolley7.TrolleyViewModelFactory
import trolleysummary.TrolleySummaryAdapterDelegate
import app.trolley.ui.FragmentBinder.observeInView as bindViewModelEvents
import androidx.navigation.fragment.NavHostFragment
import androidx.room.migration.bundle.a_2
import app.trolley7.BackAction
import app.trolley7.BackActionCoroutine
import app.trolley7.CheckoutErrorReviewAction
import app.trolley7.ContinueShoppingAction
import app.trolley7.ErrorType
import app.trolley7.ForceChangeBrateNixAction
import app.trolley7.NavigationAction
import app.trolley7.OpenUrlAction
import app.trolley7.TrolleyScreenState
import app.trolley7.TrolleyUiAction
import app.trolley7.TrolleyFragmentObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dialogs.showMessageDialog
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.TrolleyClearConfirmationDialogType
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutNavigationItem
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixNavigationItem
import com.google.android.play.core.assetpacks.z0_2

/**
 * The fragment is its own toolbar menu listener, so onViewCreated can pass this when it sets up
 * the trolley menu.
 */
class TrolleyFragment :
    Fragment(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in onViewCreated rely on it
     * being set, while observer callbacks use safe calls instead.
     */
    @JvmField
    var viewBinding: TrolleyFragmentBinding? = null

    /**
     * The lambda reads viewModel only when it is invoked, so building this property with the
     * fragment, before onAttach assigns viewModel, does not touch the lateinit.
     */
    val changeBrateNixNavItem =
        NavigationForResult(this, ChangeBrateNixNavigationItem::class) {
            viewModel.changeBrateNix(it)
        }

    /**
     * A result from the checkout error review retries checkout, and the result value itself is
     * ignored.
     */
    val checkoutErrorReviewNavItem =
        NavigationForResult(this, CheckoutErrorReviewNavigationItem::class) {
            viewModel.retryCheckout()
        }

    /**
     * The value returned by this screen is handed to the view model so checkout can continue with
     * it.
     */
    val syvaNixNavItem =
        NavigationForResult(this, SyvaNixNavigationItem::class) {
            viewModel.continueCheckoutWithSyvaNix(it)
        }

    /**
     * Assigned in onAttach; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrolleyViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the trolley dependency graph and creates the view model from it.
        val builder = TrolleyComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        // The builder only carries the core component and this fragment into TrolleyComponentImpl,
        // and nothing reads it afterwards.
        val component = TrolleyComponentImpl(builder.coreComponent, builder.fragment)
        // The cast requires the held core component to be a CoreComponentImpl; any other
        // implementation fails here with ClassCastException.
        val core = component.coreComponent as CoreComponentImpl

        val syvaNixRepository = core.syvaNixRepository()
        e0_2.E(syvaNixRepository)
        // Use cases are assembled here from provider values rather than taken ready-made from the
        // core component.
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
        // A second repository and use case are built the same way and passed to the factory
        // separately from the first pair.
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

        // Arguments are positional, so their order must follow the factory's constructor.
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

        // ViewModelProvider uses the factory only when no TrolleyViewModel is stored for this
        // fragment yet, so after a configuration change the stored instance is returned and the
        // dependencies built above go unused.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment, factory).get(TrolleyViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a parent, so no layout params from container are applied, and the
        // binding is kept for the lifetime of the view.
        return TrolleyFragmentBinding.inflate(LayoutInflater.from(context)).also { viewBinding = it }.root
    }

    override fun onDestroyView() {
        // Dropped before super so the old view tree is not held after destruction; any later
        // binding read must tolerate null.
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * Returns true only for the two handled ids; a null item or any other id gives false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.clear_trolley -> {
                val trolleyViewModel = viewModel
                // Does not clear at once: it hands the view model a confirmation dialog config
                // that carries clearTrolley and dismissDialog as its callbacks.
                trolleyViewModel.messageDialogFlow.value = (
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
                // openAddProducts runs inside a launched coroutine, so the click handler returns
                // true without waiting for it.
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
        // The visibility flag is set before the callback runs, and this fragment only ever sets it
        // to true, here.
        viewModel.isScreenVisible = true
        viewModel.onTrolleyViewVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu is inflated before clearTrolleyVisible is collected, because
        // setClearTrolleyVisible looks up the clear_trolley item, and findItem would return null
        // without the menu.
        viewBinding!!.trolleyToolbar.apply {
            inflateMenu(R.menu.trolley)
            setOnMenuItemClickListener(this@TrolleyFragment)
        }

        viewModel.clearTrolleyVisible.collectWithLifecycle(viewLifecycleOwner) { isVisible ->
            setClearTrolleyVisible(isVisible)
        }

        // Delegates are registered under keys 0, 1 and 2 for trolley items, the summary and
        // messages.
        viewBinding!!.trolleyListView.adapter = RecyclerViewAdapter(
            SparseArray<AdapterDelegate>().apply {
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

        // Only a Content state replaces the list; any other state leaves the last submitted items
        // on screen.
        viewModel.loading.observe(viewLifecycleOwner) { state ->
            if (state is TrolleyScreenState.Content) {
                (viewBinding?.trolleyListView?.adapter as RecyclerViewAdapter?)?.submitList(state.items)
            }
        }

        // The states, the total and savings card and the guest, empty and error views.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(TrolleyFragmentObserver(this, 7)))

        // Clearing the config after showing it keeps the same dialog from appearing again when
        // LiveData redelivers its latest value, for example after the view is recreated.
        viewModel.messageDialog.observe(viewLifecycleOwner) { config ->
            if (config != null) {
                showMessageDialog(config)
                viewModel.clearMessageDialogConfig()
            }
        }

        // Unlike messageDialog, this value is not cleared after showing, so the dialog is shown
        // each time the observer receives a non-null mismatch.
        viewModel.dialog.observe(viewLifecycleOwner) { mismatch ->
            mismatch?.let { showMessageDialog(it.config) }
        }

        // A pull calls refresh, and the spinner is not reset here; loadingState below turns it off
        // again.
        viewBinding!!.refreshContainer.apply {
            setColorSchemeColors(z0_2.N(context, R.attr.brand1))
            setOnRefreshListener(viewModel::refresh)
        }

        // isRefreshing follows the view model's loading flag, which also stops a spinner that a
        // pull started.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            viewBinding?.refreshContainer?.isRefreshing = isLoading
        }

        // Both streams carry screen actions, and onUiAction carries each one out.
        viewModel.errorEvents.collectWithLifecycle(viewLifecycleOwner) {
            onUiAction(it)
        }

        viewModel.commandEvents.collectWithLifecycle(viewLifecycleOwner) {
            onUiAction(it)
        }

        // Each emitted popup type opens the SyvaNix screen for a result, which comes back through
        // syvaNixNavItem's callback.
        viewModel.syvaNixEvents.collectWithLifecycle(viewLifecycleOwner) { popupType ->
            syvaNixNavItem.load(popupType)
        }

        // Enabled and loading are applied together in one call, which also swaps the button label
        // while loading.
        viewModel.checkoutState.observe(viewLifecycleOwner) { state ->
            viewBinding?.trolleyPriceView?.setCheckoutLoading(state.isEnabled, state.isLoading)
        }

        viewBinding!!.trolleyPriceView.setCheckOutButtonClickListener {
            viewModel.checkout()
        }

        val adapter = viewBinding!!.trolleyListView.adapter as RecyclerViewAdapter
        // The swipe position is cast to Int and used as an index into the adapter's current items,
        // so it must match that list; the view model does the removal, and the list only changes
        // on a later submission.
        ItemTouchHelper(SwipeCallback { position, _ -> viewModel.removeItem(adapter.items[position as Int]) })
            .attachToRecyclerView(viewBinding!!.trolleyListView)

        bindViewModelEvents(this, viewModel, viewBinding!!.trolleyContainer, null, false)
    }

    /**
     * What the view model asks of the screen. The shopping-method, checkout-review and
     * missing-anything screens report back here, so they open for a result.
     */
    fun onUiAction(action: TrolleyUiAction) {
        // Items of the three result-returning kinds go to their NavigationForResult, and any other
        // navigation item is navigated to directly, with its requestCode used as the destination
        // id and its extras as arguments.
        when (action) {
            is NavigationAction -> when (val navItem = action.navItem) {
                is ChangeBrateNixNavigationItem -> changeBrateNixNavItem.load(navItem)
                is CheckoutErrorReviewNavigationItem -> checkoutErrorReviewNavItem.load(navItem)
                is SyvaNixNavigationItem -> syvaNixNavItem.load(navItem)
                else -> NavHostFragment.findNavController(this).navigate(navItem.requestCode, navItem.extras)
            }
            // Continuing to checkout always opens a fixed CheckoutNavigationItem(0) (as TrolleyFragmentObserver does).
            is ContinueShoppingAction -> CheckoutNavigationItem(0).let { NavHostFragment.findNavController(this).navigate(it.requestCode, it.extras) }
            is CheckoutErrorReviewAction -> checkoutErrorReviewNavItem.load(action.navItem)
            is ForceChangeBrateNixAction -> changeBrateNixNavItem.load(action.navItem)
            is OpenUrlAction -> a_2.P1(requireContext(), action.url, null)
            // The guest login button (as TrolleyFragmentObserver runs it).
            is BackAction -> lifecycleScope.launch(block = BackActionCoroutine(this))
            is TrolleyUiAction.ShowError -> viewBinding?.let {
                // NETWORK errors show the no-network text and every other error type falls back to
                // the generic message; nothing is shown once the view is gone.
                val message = if (action.errorType == ErrorType.NETWORK) R.string.trolley_no_network else R.string.generic_error_message
                Snackbar.make(it.trolleyContainer, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        /** Read by TrolleyClickListener when a button is clicked. */
        const val defaultValue = 0

        /**
         * An extension declared in the companion, so it can be called like a member inside the
         * fragment. It needs the binding set and the trolley menu inflated; otherwise !! or the
         * null from findItem throws.
         */
        fun TrolleyFragment.setClearTrolleyVisible(isVisible: Boolean) {
            viewBinding!!.trolleyToolbar.menu.findItem(R.id.clear_trolley).isVisible = isVisible
        }
    }
}
