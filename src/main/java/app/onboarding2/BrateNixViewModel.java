/*
 * Holds the dependencies that the BrateNix onboarding coroutines read, and builds two observable
 * streams in its constructor. stateFlow turns non-null configuration updates into UI state on the
 * default dispatcher, starting from an empty UIOnboardingBrateNix. brateNixState holds a LiveData
 * of whether the BrateNix manager has no current fulfilment type, recomputed on each BrateNix
 * emission. BrateNixSelectedCollector and BrateNixAbsentPredicate read its public fields, so those
 * fields must keep the types their casts expect.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.flow.StateFlow;

import channels.ChannelFactory;
import app.flow2.ConfigurationFlowHolder;
import app.flow2.ConfigurationUseCase;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import kotlinx.coroutines.channels.Channel;
import app.list.sync.ActionBase;
import app.task.MissingFieldThrower;
import app.shopping5.FavouriteFlow;
import app.ui.compose2.FlowMapper;
import app.shopping.flow.IndexedFlow;
import app.session2.BrateNixChangeEmitter;
import app.session.ProfileUseCase;
import sharing.SharingStarts;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import analytics2.TrackingAnalytics;
import app.ui.model.UIOnboardingBrateNix;
import whatsnew.OnboardingUseCase;

public final class BrateNixViewModel extends ViewModel {

    /**
     * Read by BrateNixSelectedCollector, which casts it to ShoppingListSyncer.
     */
    public final ActionBase favouriteListSyncService;
    public final ProfileUseCase colesProfileUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final TrackingAnalytics trackingAnalytics;
    /**
     * Target of the AFTER_SHOPPING_METHOD navigation issued by BrateNixSelectedCollector.
     */
    public final app.onboarding4.OnboardingViewModel onboardingFlow;
    public final Channel actionChannel;
    /**
     * Built from actionChannel, so items sent to that channel are what collectors of this flow
     * receive.
     */
    public final kotlinx.coroutines.flow.Flow actionFlow;
    public final StateFlow stateFlow;
    public final androidx.lifecycle.LiveData brateNixState;

    public BrateNixViewModel(
            final DeviceInfo2 appConfiguration,
            final OnboardingUseCase onboardingUseCase,
            final ActionBase favouriteListSyncService,
            final ProfileUseCase colesProfileUseCase,
            final BrateNixUseCase brateNixUseCase,
            final ConfigurationUseCase configurationUseCase,
            final DispatcherProvider dispatcherProvider,
            final BrateNixChangeEmitter brateNixChangeNotifier,
            final TrackingAnalytics trackingAnalytics
    ) {
        super();
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("onboardingUseCase", onboardingUseCase);
        z0_2.r("favouriteListSyncService", favouriteListSyncService);
        z0_2.r("colesProfileUseCase", colesProfileUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("configurationUseCase", configurationUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("brateNixChangeNotifier", brateNixChangeNotifier);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.favouriteListSyncService = favouriteListSyncService;
        this.colesProfileUseCase = colesProfileUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.brateNixChangeNotifier = brateNixChangeNotifier;
        this.trackingAnalytics = trackingAnalytics;
        // Each view model builds its own instance from the same three dependencies, so navigation
        // calls from this view model go to this instance only.
        this.onboardingFlow = new app.onboarding4.OnboardingViewModel(
                    appConfiguration,
                    onboardingUseCase,
                    dispatcherProvider
                );
        // Backs actionFlow below; both refer to this same channel instance.
        this.actionChannel = ChannelFactory.create(0, null, 7);
        this.actionFlow = MissingFieldThrower.receiveAsFlow(this.actionChannel);
        // Requires the configuration use case to be a ConfigurationFlowHolder; any other
        // implementation fails this cast.
        final ConfigurationFlowHolder configurationRepository = (ConfigurationFlowHolder) configurationUseCase;
        // Null configuration values are dropped before mapping, so the state changes only once a
        // configuration exists.
        final FlowMapper configurationSelector = new FlowMapper(MissingFieldThrower.filterNotNull(configurationRepository.configurationFlow), 18);
        // Dispatchers.Default moves the mapping and predicate work off the collecting thread.
        final kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        final kotlinx.coroutines.flow.Flow configurationFlow = MissingFieldThrower.flowOn(configurationSelector, backgroundDispatcher);
        // Starts from an empty UIOnboardingBrateNix, so observers have a value before
        // configuration first arrives.
        this.stateFlow = MissingFieldThrower.stateIn(
                new IndexedFlow(configurationFlow, 24),
                kotlinx.coroutines.e0_2.k0(this),
                SharingStarts.stateStart,
                new UIOnboardingBrateNix(java.util.Collections.emptyList())
            );
        // Requires the use case to be a BrateNixManager, the same requirement
        // BrateNixAbsentPredicate has.
        final kotlinx.coroutines.flow.Flow shoppingMethods = ((BrateNixManager) brateNixUseCase).observeBrateNix();
        // Created with a null completion; it serves as the template from which each emission
        // creates a fresh copy through create.
        final BrateNixAbsentPredicate noBrateNix = new BrateNixAbsentPredicate(this, null);
        // Each shopping-method emission becomes the predicate's answer. The result passes through
        // distinctUntilChanged and onto backgroundDispatcher before it is exposed as
        // brateNixState.
        brateNixState = r4_2.s(
                MissingFieldThrower.flowOn(
                        MissingFieldThrower.distinctUntilChanged(new FavouriteFlow(1, noBrateNix, shoppingMethods)),
                        backgroundDispatcher
                ),
                kotlinx.coroutines.e0_2.k0(this).getCoroutineContext(),
                2
            );
    }
}
