package shoppingmethodselector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.products.BrateNixErrorTracker
import app.delivery.DeliveryAddressProvider
import app.engine2.DispatcherProvider
import app.galrinex.BrateNixUseCase
import app.home.sync.HomeLayoutSyncer
import app.home.sync.HomeLayoutUseCase
import app.profile.ProfileRepository
import app.profile3.BrowseAsGuestUseCase
import app.session2.AuthorizationStateEmitter
import app.session2.BrateNixChangeEmitter
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType
import bratenix.BrateNixNavigate
import bratenix.BrateNixSelectorEvent
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationKt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The shopping method selector card on home: the configured methods with the selected one
 * marked, and the selected method itself. Picking a method that is already set up selects it;
 * anything else opens the change-shopping-method screen.
 */
class ShoppingViewModel(
    private val dispatcherProvider: DispatcherProvider,
    val brateNixUseCase: BrateNixUseCase,
    private val profileRepository: ProfileRepository,
    private val brateNixChangeEmitter: BrateNixChangeEmitter,
    private val deliveryAddressProvider: DeliveryAddressProvider,
    private val homeLayoutSyncer: HomeLayoutSyncer,
    private val authorizationStateEmitter: AuthorizationStateEmitter,
    private val brateNixErrorTracker: BrateNixErrorTracker,
    private val homeLayoutUseCase: HomeLayoutUseCase,
    private val browseAsGuestUseCase: BrowseAsGuestUseCase,
) : ViewModel() {

    private val _events = MutableSharedFlow<BrateNixSelectorEvent>()
    val events: SharedFlow<BrateNixSelectorEvent> = _events.asSharedFlow()

    val selectorState: StateFlow<List<AvailableBrateNix>> = brateNixUseCase.observeBrateNixWithConfig()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val selectedMethodState: StateFlow<BrateNix?> = brateNixUseCase.observeBrateNix()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * A type whose method already has its details (a store or an address) becomes the selection
     * at once; one without them has to be set up on the change screen first.
     */
    fun selectBrateNix(type: BrateNixType) {
        val available = selectorState.value.firstOrNull { it.type == type }
        if (available?.isActive == true) return
        val method = available?.method
        if (method == null) {
            changeBrateNix(type)
        } else {
            viewModelScope.launch(dispatcherProvider.io) { brateNixUseCase.updateBrateNix(method) }
        }
    }

    /**
     * The change screen starts from the list of methods, so the type is not passed on.
     */
    fun changeBrateNix(type: BrateNixType) = changeBrateNix()

    fun changeBrateNix() {
        viewModelScope.launch {
            _events.emit(BrateNixNavigate(ChangeBrateNixNavigationKt.changeBrateNixNavigation(null, 3)))
        }
    }
}
