package com.dorredor.android.list.ui.shopping_lists_v2.details.shopping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorredor.android.core_navigation.navitems.list.v2.BulkAddGenericsNavigationItem
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenNavigationItem
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.e0_2
import config.ChangeBrateNixAction
import app.session.ProfileRepositoryHolder
import app.screenstate.ScreenStateViewModelFactory
import app.trolley6.TrolleySendHelper
import listflow.ListItemWriter
import app.shoppinglist5.ShoppingListDetailsViewModel
import app.shoppinglist5.ShoppingListDetailsViewModelFactory
import app.task.CoreComponentHolder
import app.di.AppComponent
import app.shoppinglist5.ListDetailsEvent
import app.shoppinglist5.EditQtyResultHandler
import app.shoppinglist5.ShareListCoroutine
import app.shoppinglist5.ShoppingListDetailsResultHandler
import app.shoppinglist5.ShoppingListEventHandler
import observers.observeWithLifecycle

class ShoppingListDetailsFragment : Fragment() {

    lateinit var viewModel: ShoppingListDetailsViewModel

    lateinit var screenStateFactory: ScreenStateViewModelFactory

    /**
     * Holds the last action emitted by the view model so the shopping-method result can hand it
     * back. It stays null until the first emission.
     */
    private var changeBrateNixAction: ChangeBrateNixAction? = null

    /**
     * The message snackbar on show; ShoppingListEventHandler dismisses it before showing the next.
     */
    var detailsRouter: Snackbar? = null
    /**
     * Activity-result launchers must be registered before the fragment is created, so this is a
     * property initializer. The result itself is ignored; returning only asks the view model for a
     * refresh.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refreshEvents.tryEmit(Unit)
        }

    // A passed age gate sends the list again; a new click and collect or delivery method does too.
    val pelneFenArgs =
        NavigationForResult(this, PelneFenNavigationItem::class, ShoppingListDetailsResultHandler(this, 0))
    val brateNixArgs =
        NavigationForResult(this, ChangeBrateNixNavigationItem::class, ShoppingListDetailsResultHandler(this, 2))
    val bulkAddArgs =
        NavigationForResult(this, BulkAddGenericsNavigationItem::class) {
            // A return from bulk add resets the change tracking of the current data.
            // (The view model keeps no change tracking; bulk-added items arrive through the list flow.)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing key or another bundle type makes the cast throw.
        val itemBundle =
            requireArguments().get("shoppingListDetailsBundle") as ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle
        val appComponent = CoreComponentHolder.coreComponent as AppComponent

        // Dependencies exposed by the component must not be null
        val listItemWriter = ListItemWriter(appComponent.listRepositoryProvider.get())
        val storeCache = appComponent.storeCacheProvider.get()
        e0_2.E(storeCache)
        val listsInteractor = appComponent.listsInteractor()
        val listItemService = appComponent.listItemService()
        val promoBottomSheetFactory = appComponent.getPromoBottomSheetFactory()
        e0_2.E(promoBottomSheetFactory)
        val analyticsTracker = appComponent.getCoreAnalyticsSimple()
        e0_2.E(analyticsTracker)
        val shoppingListAnalytics = ShoppingListAnalytics(analyticsTracker)
        val profileRepositoryHolder = ProfileRepositoryHolder(appComponent.profileRepositoryProvider.get())
        // The helper takes fresh values from each provider rather than reusing the instances
        // fetched above.
        val trolleySendHelper = TrolleySendHelper(
            appComponent.listRepositoryProvider.get(),
            appComponent.dispatcherProviderProvider.get(),
            appComponent.brateNixRepositoryProvider.get(),
            appComponent.trolleyRepositoryProvider.get(),
            appComponent.profileRepositoryProvider.get(),
            appComponent.storeCacheProvider.get()
        )
        val splashHandler = appComponent.getSplashHandler()
        e0_2.E(splashHandler)
        val listRepository = appComponent.getShoppingListRepository()
        e0_2.E(listRepository)
        val shoppingListSyncer = appComponent.shoppingListSyncerProvider.get()
        e0_2.E(shoppingListSyncer)
        val localeStore = appComponent.getLocaleStore()
        e0_2.E(localeStore)
        val splashTrackerService = appComponent.splashTrackerServiceProvider.get()
        e0_2.E(splashTrackerService)

        val factory = ShoppingListDetailsViewModelFactory(
            itemBundle,
            listItemWriter,
            storeCache,
            listsInteractor,
            listItemService,
            promoBottomSheetFactory,
            shoppingListAnalytics,
            profileRepositoryHolder,
            trolleySendHelper,
            splashHandler,
            listRepository,
            shoppingListSyncer,
            localeStore,
            splashTrackerService
        )
        // The ViewModel is built in onAttach so it is ready before onCreateView composes the
        // screen.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(ShoppingListDetailsViewModel::class.java)

        // This fetches a separate promo factory for the screen-state factory instead of reusing
        // the one passed to the details factory.
        val screenStatePromoFactory = appComponent.getPromoBottomSheetFactory()
        e0_2.E(screenStatePromoFactory)
        // This must be set before onCreateView, which passes it to the screen.
        screenStateFactory = ScreenStateViewModelFactory(screenStatePromoFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShoppingListDetailsScreen(
                    viewModel = viewModel,
                    screenStateFactory = screenStateFactory
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model takes no back stack changes and emits no shopping-method change actions,
        // so neither is observed here.
        // Sharing builds the list's text and hands it to the share sheet; every other event (messages,
        // navigation, sign-in, shopping method, age gate, close) goes to ShoppingListEventHandler.
        val eventHandler = ShoppingListEventHandler(this, view)
        viewModel.events.observeWithLifecycle(viewLifecycleOwner) { event ->
            if (event == ListDetailsEvent.Share) ShareListCoroutine(this)() else eventHandler(event)
        }
        viewModel.navigationEvents.observeWithLifecycle(viewLifecycleOwner) { eventHandler(it) }
        // The send flow's dialogs (guest sign-in, change shopping method).
        viewModel.dialogRequests.observeWithLifecycle(viewLifecycleOwner) { ShoppingListDetailsResultHandler(this, 3)(it) }
        // The quantity picker's result, read when the list shows again after it.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStackEntry?.let { entry ->
            val qtyObserver = androidx.lifecycle.LifecycleEventObserver { _, event ->
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    EditQtyResultHandler(this)(entry)
                    entry.savedStateHandle.remove<Any>("brimeBexNavResult")
                }
            }
            entry.lifecycle.addObserver(qtyObserver)
            viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(qtyObserver)
            })
        }
    }

}
