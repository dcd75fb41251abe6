/*
 * Holds the checkout screen's state and events. The constructor wires header, keyboard and
 * BrateNix streams into cached StateFlows in the scope e0_2.k0(this) returns, and the public
 * methods either launch work or rewrite the user's delivery choice. Two MutableStateFlows hold
 * shared state: checkoutState for what the user has picked, and slotSelectionState for what the
 * loaded slot data has selected. The delivery setters read both and prefer the picked option. Two
 * channels feed the one-shot event flows, and several public fields are aliases of the same
 * objects.
 */
package app.checkout7;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.products.TrackerHolder;
import app.crashlytics.report.BannerContentKt;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import app.checkout.reserve.CheckoutReserveSource;
import app.ui.cart.CtaUtils;
import app.engine2.DispatcherProvider;
import app.engine2.NoOpService;
import app.ixtevel.FeatureFlagProvider;
import app.task.MissingFieldThrower;
import app.home.BrateNixSuspendFunction;
import app.pageloader.BrateNixStoreIdSource;
import app.session2.TriggerEventStream;
import app.dortatia.main.MappedFlow;
import app.shopping6.BrateNixType;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.checkout.CheckoutInitial;
import app.checkout.CheckoutReserveUiSelectionModel;
import app.checkout.CheckoutUserSelection;
import app.checkout.CheckoutViewState;
import app.checkout.DeliveryOptionSelectionModel;
import app.checkout.Loading;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CheckoutViewModel extends ViewModel {
    public final DispatcherProvider dispatcherProvider;
    public final BrateNixStoreIdSource checkoutDetailUseCase;
    public final TrackerHolder checkoutAnalytics;
    public final CheckoutBrateNix brateNixHeaderHelper;
    public final CheckoutReserveSource checkoutReserveUseCase;
    public final BrateNixUseCase brateNixUseCase;
    /**
     * eventChannel and _eventFlow refer to the same channel, which eventFlow and screenState both
     * read, so a send through either field lands in one stream.
     */
    public final Channel eventChannel;
    public final MutableSharedFlow uiState;
    /**
     * When checkoutState's deliveryOptionSelectionModel is set, it wins over the one in
     * slotSelectionState in search and updateLoading.
     */
    public final MutableStateFlow<CheckoutUserSelection> checkoutState;
    public final StateFlow checkoutStateFlow;
    public final StateFlow combinedState;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    public final LiveData liveData;
    /**
     * SearchTextCollector writes typed instructions into this flow's delivery option, while the
     * setters below write checkoutState instead.
     */
    public final MutableStateFlow<CheckoutReserveUiSelectionModel> slotSelectionState;
    public final Channel pendingEvents;
    public final kotlinx.coroutines.flow.Flow pendingEventFlow;
    public final Channel _eventFlow;
    public final BrateNixManager brateNixManager;
    public final kotlinx.coroutines.flow.Flow screenState;
    public final LiveData events;
    /**
     * slotsState and slotSummary are the same StateFlow object as combinedState.
     */
    public final StateFlow<CheckoutViewState> slotsState;
    public final StateFlow<CheckoutViewState> slotSummary;
    public final kotlinx.coroutines.flow.Flow orderTotalState;

    public CheckoutViewModel(DispatcherProvider dispatcherProvider,
                             BrateNixStoreIdSource brateNixStoreIdSource,
                             TrackerHolder trackerHolder,
                             CheckoutBrateNix checkoutBrateNix,
                             TriggerEventStream triggerEventStream,
                             CheckoutReserveSource checkoutReserveSource,
                             BrateNixUseCase brateNixUseCase,
                             FeatureFlagProvider featureFlagProvider) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("checkoutDetailUseCase", brateNixStoreIdSource);
        z0_2.r("checkoutAnalytics", trackerHolder);
        z0_2.r("brateNixHeaderHelper", checkoutBrateNix);
        z0_2.r("keyBoardVisibilityNotifier", triggerEventStream);
        z0_2.r("checkoutReserveUseCase", checkoutReserveSource);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("featureToggleRepository", featureFlagProvider);
        this.dispatcherProvider = dispatcherProvider;
        this.checkoutDetailUseCase = brateNixStoreIdSource;
        this.checkoutAnalytics = trackerHolder;
        this.brateNixHeaderHelper = checkoutBrateNix;
        this.checkoutReserveUseCase = checkoutReserveSource;
        this.brateNixUseCase = brateNixUseCase;
        Channel create = ChannelFactory.create(0, null, 7);
        this.eventChannel = create;
        this._eventFlow = create;
        this.brateNixManager = checkoutBrateNix.getRepository();
        kotlinx.coroutines.flow.Flow receiveAsFlow = MissingFieldThrower.receiveAsFlow(create);
        this.eventFlow = receiveAsFlow;
        this.uiState = CtaUtils.createSharedFlow();

        // Both state holders are seeded from default-constructed models before any collector is
        // launched.
        CheckoutUserSelection initialState = new CheckoutUserSelection();
        MutableStateFlow userSelection = r4_2.b(initialState);
        this.checkoutState = userSelection;

        CheckoutReserveUiSelectionModel initialSelection = new CheckoutReserveUiSelectionModel();
        MutableStateFlow reserveSelection = r4_2.b(initialSelection);
        this.slotSelectionState = reserveSelection;

        // The helper's headerFlow goes through collectLatest into BrateNixHeaderCollector and is
        // launched in the view model's scope, so it runs from construction on.
        BrateNixHeaderCollector headerCollector = new BrateNixHeaderCollector(this, null);
        MissingFieldThrower.launchIn(MissingFieldThrower.collectLatest(checkoutBrateNix.headerFlow, headerCollector), kotlinx.coroutines.e0_2.k0(this));

        UiEventAction uiEventAction = new UiEventAction(null);
        kotlinx.coroutines.flow.a0_2 uiEvents = new kotlinx.coroutines.flow.a0_2(this.uiState, uiEventAction);
        MappedFlow brateNixFlow = checkoutBrateNix.brateNixFlow;
        MappedFlow mappedFlow = new MappedFlow(brateNixFlow, 9);
        BrateNixSuspendFunction brateNixSuspendFunction = new BrateNixSuspendFunction(1, null);
        kotlinx.coroutines.flow.Flow merge = MissingFieldThrower.merge(uiEvents, mappedFlow, brateNixSuspendFunction);
        CheckoutStateMapper checkoutStateMapper = new CheckoutStateMapper(null, this);
        // Merges uiState events (through UiEventAction), the mapped BrateNix flow and
        // BrateNixSuspendFunction. It drops consecutive repeats, maps each value with
        // CheckoutStateMapper through mapLatest, moves that work to Dispatchers.IO and caches the
        // result with CheckoutInitial as its first value. WhileSubscribed(5000, Long.MAX_VALUE)
        // keeps the upstream running 5 seconds after the last subscriber leaves, so a
        // resubscription within that time reuses it, and the cached value never expires.
        this.checkoutStateFlow = MissingFieldThrower.stateIn(MissingFieldThrower.flowOn(MissingFieldThrower.mapLatest(MissingFieldThrower.distinctUntilChanged(merge), checkoutStateMapper), kotlinx.coroutines.Dispatchers.getIO()), kotlinx.coroutines.e0_2.k0(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CheckoutInitial.INSTANCE);

        // Keyboard events from the trigger stream go to KeyboardVisibilityCollector; the stream
        // itself is not kept in a field.
        KeyboardVisibilityCollector keyboardVisibilityCollector = new KeyboardVisibilityCollector(this, null);
        MissingFieldThrower.launchIn(MissingFieldThrower.collectLatest(triggerEventStream.events, keyboardVisibilityCollector), kotlinx.coroutines.e0_2.k0(this));

        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // liveData exposes the raw BrateNix flow, run on the default dispatcher, as LiveData built
        // with the scope's coroutine context.
        this.liveData = r4_2.s(MissingFieldThrower.flowOn(brateNixFlow, defaultDispatcher), kotlinx.coroutines.e0_2.k0(this).getCoroutineContext(), 2);

        // This line must come after checkoutStateFlow is assigned, or the merge would read the
        // still-null final field. combinedState merges that flow, a read-only view of
        // checkoutState and a second CheckoutStateMapper, and starts from a Loading view state.
        kotlinx.coroutines.flow.Flow merge2 = MissingFieldThrower.merge(this.checkoutStateFlow, kotlinx.coroutines.flow.FlowKt.asStateFlow(userSelection), new CheckoutStateMapper(this, null));
        StateFlow stateIn = MissingFieldThrower.stateIn(MissingFieldThrower.flowOn(merge2, defaultDispatcher), kotlinx.coroutines.e0_2.k0(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new CheckoutViewState(Loading.Instance));
        this.combinedState = stateIn;

        // A second channel backs pendingEventFlow, which is exposed again as orderTotalState.
        Channel create2 = ChannelFactory.create(0, null, 7);
        this.pendingEvents = create2;
        this.pendingEventFlow = MissingFieldThrower.receiveAsFlow(create2);
        // These aliases copy fields set above, so moving them earlier would store null in each
        // one.
        this.screenState = this.eventFlow;
        this.events = this.liveData;
        this.slotsState = stateIn;
        this.slotSummary = stateIn;
        this.orderTotalState = this.pendingEventFlow;
    }

    /**
     * Reports the picks and reserves them; the result moves on to the next step or shows a dialog.
     */
    public final void onCheckoutSummaryClicked() {
        // Returns at once; CheckoutSummaryTask is launched in the scope from e0_2.k0(this) without
        // a dispatcher of its own.
        BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(this), null, null, new CheckoutSummaryTask(this, null), 3);
    }

    /**
     * Unattended (true) or signature (false) delivery; the delivery instructions are kept.
     */
    public final void setUnattendedDelivery(boolean unattended) {
        CheckoutUserSelection current = this.checkoutState.getValue();
        DeliveryOptionSelectionModel picked = current.deliveryOptionSelectionModel;
        DeliveryOptionSelectionModel selectedOption = this.slotSelectionState.getValue().deliveryOptionSelectionModel;
        // The signature type comes only from slotSelectionState, while the instruction prefers the
        // picked option. Example: picked (A, false, "at door") and selected (B, true, "gate") with
        // unattended true give (B, true, "at door"); with nothing picked or selected the result is
        // (null, true, null).
        DeliveryOptionSelectionModel deliveryOption = new DeliveryOptionSelectionModel(selectedOption != null ? selectedOption.slotSignatureType : null, Boolean.valueOf(unattended), picked != null ? picked.instruction : (selectedOption != null ? selectedOption.instruction : null));
        this.checkoutState.setValue(CheckoutUserSelection.copy(current, null, null, null, null, deliveryOption, false, 47));
    }

    /**
     * Keeps the delivery instructions typed on the screen; the delivery choice stays as it was.
     */
    public final void search(String instructions) {
        CheckoutUserSelection current = this.checkoutState.getValue();
        DeliveryOptionSelectionModel picked = current.deliveryOptionSelectionModel;
        DeliveryOptionSelectionModel selectedOption = this.slotSelectionState.getValue().deliveryOptionSelectionModel;
        // Example: with nothing picked and selected (T, true, "old"), the instructions "gate code"
        // give (T, true, "gate code") in checkoutState; slotSelectionState is not changed here.
        DeliveryOptionSelectionModel base = picked != null ? picked : selectedOption;
        DeliveryOptionSelectionModel deliveryOption = new DeliveryOptionSelectionModel(base != null ? base.slotSignatureType : null, base != null ? base.deliveryOptionIsChecked : null, instructions);
        this.checkoutState.setValue(CheckoutUserSelection.copy(current, null, null, null, null, deliveryOption, false, 47));
    }

    /**
     * dispatcherProvider must be a NoOpService, or the cast throws ClassCastException before
     * anything is launched. The task then runs on Dispatchers.IO, which is named here rather than
     * taken from the provider.
     */
    public final void refreshSlots() {
        kotlinx.coroutines.CoroutineScope viewModelScope = kotlinx.coroutines.e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        BannerContentKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null, new RefreshSlotsTask(this, null), 2);
    }

    /**
     * Returns at once, and BrateNixEffect applies the chosen type. The same NoOpService cast
     * rule applies as in refreshSlots.
     */
    public final void selectBrateNix(BrateNixType brateNixType) {
        z0_2.r("brateNixType", brateNixType);
        kotlinx.coroutines.CoroutineScope viewModelScope = kotlinx.coroutines.e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        BannerContentKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null, new BrateNixEffect(this, brateNixType, null), 2);
    }

    /**
     * Rewrites only checkoutState. The flag goes into the same DeliveryOptionSelectionModel field
     * that setUnattendedDelivery sets, so the last of the two calls wins:
     * setUnattendedDelivery(true) followed by updateLoading(false) leaves false.
     */
    public final void updateLoading(boolean z) {
        MutableStateFlow mutableStateFlow = this.checkoutState;
        CheckoutUserSelection checkoutUserSelection = (CheckoutUserSelection) mutableStateFlow.getValue();
        DeliveryOptionSelectionModel selectedOption = ((CheckoutReserveUiSelectionModel) this.slotSelectionState.getValue()).deliveryOptionSelectionModel;
        DeliveryOptionSelectionModel picked = checkoutUserSelection.deliveryOptionSelectionModel;
        DeliveryOptionSelectionModel base = picked != null ? picked : selectedOption;
        // Keeps the picked (or else the selected) option's slotSignatureType and instruction, or
        // null when nothing is picked or selected, and replaces only the loading flag.
        DeliveryOptionSelectionModel deliveryOption = new DeliveryOptionSelectionModel(base != null ? base.slotSignatureType : null, Boolean.valueOf(z), base != null ? base.instruction : null);
        mutableStateFlow.setValue(CheckoutUserSelection.copy(checkoutUserSelection, null, null, null, null, deliveryOption, false, 47));
    }
}
