/*
 * View model of the change-shopping-method screen. In init, the use case's methods-with-config
 * flow is collected through BrateNixListCollector on the default dispatcher. viewState combines
 * the available methods with the ticked type into list items, plus a flag that is true only when
 * the ticked type differs from the one in use. saveBrateNix runs BrateNixSaver and then checks the
 * outcome before emitting success. editBrateNix logs analytics, builds the navigation item for the
 * type and emits it, and it needs selectionMode to be set first.
 */
package app.shopping3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.products.AnalyticsHolder
import app.engine2.DispatcherProvider
import app.flow.EventFlow
import app.fulfilment.ui.AddressFormModeResolver
import app.fulfilment.ui.BrateNixDelegateContent
import app.fulfilment.ui.ItemDataSource
import app.galrinex.BrateNixUseCase
import app.navigation.ScreenArguments
import app.profile.ProfileRepository
import app.profile3.GuestModeUseCase
import app.session.ProfileUseCase
import app.session2.BrateNixChangeEmitter
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchNavigationItem
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixBundle
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The change-shopping-method screen: lists the configured methods, keeps the one the user ticks
 * and saves it to the device and, when signed in, to the profile.
 */
class ChangeBrateNixViewModel(
    @JvmField val brateNixUseCase: BrateNixUseCase,
    dispatcherProvider: DispatcherProvider,
    val profileSyncManager: ProfileUseCase,
    private val addressFormModeResolver: AddressFormModeResolver,
    val brateNixChangeNotifier: BrateNixChangeEmitter,
    @JvmField val analytics: AnalyticsHolder,
    private val profileRepository: ProfileRepository,
    private val guestModeUseCase: GuestModeUseCase,
) : ViewModel() {
    /**
     * A second name for the same use case instance that the constructor received.
     */
    val brateNixManager: BrateNixUseCase = brateNixUseCase

    /**
     * Must be assigned before editBrateNix runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectionMode: ChangeBrateNixBundle

    /**
     * Starts empty, so the first view state has no items.
     */
    val shoppingMethodsFlow = MutableStateFlow<List<AvailableBrateNix>>(emptyList())

    /** The type of the method in use. */
    var selectedBrateNixType: BrateNixType? = null

    /** The type ticked on screen. */
    val selectedMethodFlow = MutableStateFlow<BrateNixType?>(null)

    /**
     * saveBrateNix emits success only while this is null, so a dialog that is set blocks the
     * success event.
     */
    val messageDialog = MutableStateFlow<MessageDialogConfig?>(null)

    /**
     * Buffered, so sends don't suspend until the buffer is full.
     */
    val loadTrolleyEvents = Channel<Any>(Channel.BUFFERED)

    /**
     * receiveAsFlow gives each event to only one collector, even when several are collecting.
     */
    val dialogEvents: Flow<Any> = loadTrolleyEvents.receiveAsFlow()

    val events = EventFlow()

    /**
     * Only the events that are NavigationAction instances reach this flow.
     */
    val navigationEvents: Flow<NavigationAction> = events.filterIsInstance()

    /**
     * Recomputed on any change to either flow. Example: methods DELIVERY and INSTORE, DELIVERY in
     * use and INSTORE ticked give two items with INSTORE marked and the flag true. Ticking
     * DELIVERY again, or having nothing ticked, makes the flag false.
     */
    val viewState: Flow<ChangeBrateNixViewState> =
        combine(shoppingMethodsFlow, selectedMethodFlow) { methods, selected ->
            ChangeBrateNixViewState(
                ArrayList(methods.map { toItem(it, selected) }),
                selected != null && selected != selectedBrateNixType
            )
        }

    /** Signed out, or signed in without a completed profile: the method stays on the device. */
    val authSession: ChangeBrateNixViewModel
        get() = this

    /**
     * Being signed in is not enough: an incomplete profile also counts as not logged in.
     */
    val isLoggedIn: Boolean
        get() = profileRepository.isSignedIn() && !guestModeUseCase.isProfileIncomplete()

    /**
     * Collection lives in viewModelScope and stops when the view model is cleared. flowOn moves
     * the upstream work and the onEach collector calls onto the default dispatcher.
     */
    init {
        val collector = BrateNixListCollector(this)
        brateNixUseCase.observeBrateNixWithConfig()
            .onEach { collector.collect(it) }
            .flowOn(dispatcherProvider.default)
            .launchIn(viewModelScope)
    }

    /**
     * The saver runs to completion first, and then the current method is read again.
     */
    fun saveBrateNix() {
        viewModelScope.launch {
            BrateNixSaver(this@ChangeBrateNixViewModel).save()
            val current = brateNixUseCase.getCurrentBrateNix()
            // Success needs three things: no dialog from the save, a current method, and a current
            // type that equals the ticked one. Example: if the save set an error dialog, nothing
            // is emitted.
            if (messageDialog.value == null && current != null && current.type == selectedMethodFlow.value) {
                BrateNixSuccessEmitter(this@ChangeBrateNixViewModel).emit(current)
            }
        }
    }

    /**
     * Opens the screen that adds or changes the store, location or address of the method.
     */
    fun editBrateNix(type: BrateNixType, mode: EditMode) {
        // Only a ChangeBrateNix bundle supplies a method as context, and any other bundle gives
        // null.
        val actionContext = (selectionMode as? ChangeBrateNixBundle.ChangeBrateNix)?.brateNix
        // A screen started for a result gets no success message of its own.
        val showSuccessMessage = !selectionMode.isStartedForResult
        // Used as an expression without else, so it must cover every BrateNixType.
        val item: ScreenArguments = when (type) {
            BrateNixType.CLICK_AND_COLLECT -> {
                // Each branch logs analytics through BrateNixActionReference before it builds its
                // navigation item.
                BrateNixActionReference(0, analytics).invoke()
                // The search opens in edit mode only for EditMode.EDIT.
                CnCSearchNavigationItem(
                    CnCSearchBundle.BrateNixChange(mode == EditMode.EDIT, showSuccessMessage, actionContext)
                )
            }

            BrateNixType.DELIVERY -> {
                BrateNixActionReference(1, analytics).invoke()
                // Delivery also passes the type of the method in use, not the ticked one.
                DeliveryAddressNavigationItem(
                    DeliveryAddressBundle.BrateNixChange(selectedBrateNixType, showSuccessMessage, false, actionContext)
                )
            }

            BrateNixType.INSTORE -> {
                BrateNixActionReference(2, analytics).invoke()
                StoreSearchNavigationItem(
                    StoreSearchConfig(showSuccessMessage = showSuccessMessage, actionContext = actionContext)
                )
            }
        }
        // Emitting suspends, so it runs in its own coroutine and editBrateNix returns at once.
        viewModelScope.launch { NavigationEventEmitter(this@ChangeBrateNixViewModel, item).emit() }
    }

    /**
     * Builds one list row. The row is marked when its type equals the ticked type, and the text
     * comes from the method's location, address or store.
     */
    private fun toItem(available: AvailableBrateNix, selected: BrateNixType?): ItemDataSource {
        val method = available.method
        val isSelected = available.type == selected
        val action = addressFormModeResolver.resolve(method)
        val option = when (available.type) {
            BrateNixType.CLICK_AND_COLLECT ->
                VelraLix(isSelected, LocationInfo((method as? BrateNix.VelraLix)?.location?.name ?: ""), action)

            BrateNixType.DELIVERY -> {
                val address = (method as? BrateNix.Delivery)?.address
                // Without an address the row falls back to an empty location text instead of the
                // address format.
                val info = if (address == null) {
                    LocationInfo("")
                } else {
                    DeliveryAddressInfo(address.addressLine, address.suburb, address.state, address.postcode)
                }
                DeliveryOption(isSelected, info, action)
            }

            BrateNixType.INSTORE ->
                InStoreOption(isSelected, LocationInfo((method as? BrateNix.Instore)?.store?.storeName ?: ""), action)
        }
        // The row keeps its type next to its content.
        return ItemDataSource(BrateNixDelegateContent(option), available.type)
    }
}
