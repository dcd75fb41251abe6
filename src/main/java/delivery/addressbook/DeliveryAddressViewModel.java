/*
 * Backs a delivery-address screen. On construction it reads the stored user profile once to decide
 * which address starts checked, then sets up holders for loading, the checked address id, a
 * message dialog, address-update notifications and one-off effects. Effects are pushed into
 * effectChannel and reach observers through effects, while update notifications come from the
 * injected ActionEventStream and are exposed as deliveryAddressUpdates. A navigation bundle can be
 * attached from outside, and refreshDeliveryAddresses starts a submit coroutine tied to one
 * instance.
 */
package delivery.addressbook;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import app.session.ColesProfileUseCase;
import app.session2.BrateNixChangeEmitter;
import app.session2.ActionEventStream;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.engine2.DispatcherProvider;
import app.profile.ProfileRepository;
import delivery2.AddressManagementRepository;
import app.locationtracking.LoadingState;
import kotlin.Lazy;
import app.ui.cart.CtaUtils;
import app.task.MissingFieldThrower;
import app.crashlytics.report.BannerContentKt;
import analytics.AppAnalytics;
import analytics2.TrackingAnalytics;
import logging.Logger2;
import channels.ChannelFactory;
import au.com.melmeren.point.net.engine.k1_2;
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.core_models.accounts.coles.ColesUserProfileShoppingSummary;
import com.dorredor.android.core_models.delivery.DeliveryAddress;
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.play.core.assetpacks.z0_2;

public final class DeliveryAddressViewModel extends ViewModel {
    public final DispatcherProvider dispatcherProvider;
    public final ProfileRepository colesProfileRepository;
    public final ColesProfileUseCase colesProfileUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final LocalTrolleyCrudUseCase trolleyUseCase;
    public final AddressManagementRepository namRepository;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final MutableState loadingState;
    public final MutableStateFlow loadingFlow;
    /**
     * Holds the id of the address checked when the screen opens; it starts as null when the
     * profile has no delivery address.
     */
    public final MutableStateFlow checkedAddressIdFlow;
    public final MutableStateFlow messageDialogFlow;
    public final StateFlow deliveryAddressUpdates;
    public final MutableSharedFlow effectChannel;
    public final SharedFlow effects;
    /**
     * Wraps colesProfileRepository.getUserProfile(); the constructor calls getValue on it, so the
     * profile is fetched before construction finishes.
     */
    public final Lazy colesProfileLazy;
    public final AppAnalytics analytics;
    public final Logger2 logger;
    public final TrackingAnalytics trackingAnalytics;
    /**
     * Stays null until setNavigationContext is called; it is the only field here that is not
     * final.
     */
    public DeliveryAddressBundle deliveryAddressBundle;

    public DeliveryAddressViewModel(
            DispatcherProvider dispatcherProvider,
            ProfileRepository colesProfileRepository,
            ColesProfileUseCase colesProfileUseCase,
            BrateNixUseCase brateNixUseCase,
            LocalTrolleyCrudUseCase trolleyUseCase,
            BrateNixChangeEmitter brateNixChangeNotifier,
            ActionEventStream deliveryAddressUpdatedNotifier,
            AppAnalytics analytics,
            Logger2 logger,
            TrackingAnalytics trackingAnalytics,
            AddressManagementRepository namRepository
    ) {
        super();
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("colesProfileRepository", colesProfileRepository);
        z0_2.r("colesProfileUseCase", colesProfileUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("trolleyUseCase", trolleyUseCase);
        z0_2.r("brateNixChangeNotifier", brateNixChangeNotifier);
        z0_2.r("deliveryAddressUpdatedNotifier", deliveryAddressUpdatedNotifier);
        z0_2.r("analytics", analytics);
        z0_2.r("logger", logger);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("namRepository", namRepository);
        this.dispatcherProvider = dispatcherProvider;
        this.colesProfileRepository = colesProfileRepository;
        this.colesProfileUseCase = colesProfileUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.trolleyUseCase = trolleyUseCase;
        this.brateNixChangeNotifier = brateNixChangeNotifier;
        this.analytics = analytics;
        this.logger = logger;
        this.trackingAnalytics = trackingAnalytics;
        this.namRepository = namRepository;
        this.colesProfileLazy = k1_2.E0(() -> colesProfileRepository.getUserProfile());
        this.loadingFlow = r4_2.b(new LoadingState(true));
        String checkedAddressId = null;
        // Because the lazy value is forced here, the initial checked id reflects the profile as it
        // stood when the view model was built.
        ColesUserProfile profile = (ColesUserProfile) this.colesProfileLazy.getValue();
        ColesUserProfileShoppingSummary colesUserProfileShoppingSummary;
        DeliveryAddress deliveryAddress;
        // Any missing link leaves checkedAddressId null: no profile, no shopping summary or no
        // delivery address. For example, a profile whose shopping summary has no delivery entry
        // gives a null initial id.
        if (!(profile == null || (colesUserProfileShoppingSummary = profile.getShoppingSummary()) == null || (deliveryAddress = colesUserProfileShoppingSummary.getDelivery()) == null)) {
            checkedAddressId = deliveryAddress.getAddressId();
        }
        this.checkedAddressIdFlow = r4_2.b(checkedAddressId);
        this.messageDialogFlow = r4_2.b(null);
        // Only the notifier's actions flow is kept; the notifier itself is not stored.
        MutableSharedFlow actions = deliveryAddressUpdatedNotifier.actions;
        CoroutineScope viewModelScope = e0_2.k0(this);
        // In kotlinx.coroutines terms, sharing stops 500 ms after the last subscriber leaves and
        // the cached value never expires. A resubscription within that window keeps the upstream
        // running, and a later one still sees the last value.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(500L, Long.MAX_VALUE);
        // This one FALSE goes both to MissingFieldThrower.stateIn for deliveryAddressUpdates and
        // to ChannelFactory.createState for loadingState.
        Boolean valueOf = Boolean.FALSE;
        this.deliveryAddressUpdates = MissingFieldThrower.stateIn(actions, viewModelScope, started, valueOf);
        this.effectChannel = CtaUtils.createEffectFlow();
        // shared without replay, so late subscribers don't receive old effects
        this.effects = MissingFieldThrower.shareIn(this.effectChannel, e0_2.k0(this), SharingStarted.Companion.WhileSubscribed(500L, Long.MAX_VALUE), 0);
        // Starts false and is kept separately from loadingFlow, which starts with
        // LoadingState(true).
        this.loadingState = ChannelFactory.createState(valueOf);
    }

    public final DeliveryAddressBundle getNavigationContext() {
        return this.deliveryAddressBundle;
    }

    public final void setNavigationContext(DeliveryAddressBundle deliveryAddressBundle) {
        this.deliveryAddressBundle = deliveryAddressBundle;
    }

    /**
     * Static, and takes the view model as an argument. It hands a SubmitDeliveryAddressCoroutine
     * bound to that instance to BannerContentKt.launch in the scope from e0_2.k0, so the work
     * belongs to that view model and not to the caller.
     */
    public static final void refreshDeliveryAddresses(DeliveryAddressViewModel deliveryAddressViewModel) {
        BannerContentKt.launch(e0_2.k0(deliveryAddressViewModel), null, null, new SubmitDeliveryAddressCoroutine(deliveryAddressViewModel, null), 3);
    }
}
