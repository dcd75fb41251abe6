/*
 * Holds the offers screen's UI state and a one-way stream of navigation events for the view that
 * shows it. The constructor stores its dependencies and creates a MutableStateFlow that starts
 * with a LoadingState. That flow is exposed read-only through getUiState. The constructor also
 * builds a channel read as navigationFlow. Finally it starts work that runs for the view model's
 * life: two launched coroutines for refresh and offer collection, and a combine of the SDK's
 * initialised state with customer-details updates. Each link click starts one more launched
 * DeeplinkResolveStep.
 */
package app.navigation4;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import appconfig.ConfigurationRepository;
import kotlin.coroutines.Continuation;
import app.crashlytics.report.BannerContentKt;
import app.engine2.DispatcherProvider;
import app.melbelix.SydarexSdkApi;
import app.melbelix.SydarexSdkManager;
import app.locationtracking.LoadingState;
import app.locationtracking.SlotList;
import kotlin.Lazy;
import app.session2.ObservableEventStream;
import app.session2.ResultEventStream;
import app.task.MissingFieldThrower;
import au.com.melmeren.point.net.engine.k1_2;
import au.com.sydarex.customerdetails.repository.model.CustomerDetails;
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Dispatchers;

public final class SydarexOffersViewModel extends ViewModel {
    public final SydarexOffersNavigationItem.SydarexOffersBundle args;
    /**
     * This field is not final and is not set in the constructor, so it stays null until other code
     * assigns it.
     */
    public CustomerDetails customerDetails;
    public final ObservableEventStream storeSignOutNotifier;
    public final ConfigurationRepository configurationRepository;
    public final SydarexSdkApi sydarexManager;
    public final ResultEventStream sydarexUnlinkNotifier;
    /**
     * NavigationEventCollector writes BackNavigation events into this channel. The UI reads it
     * only through navigationFlow.
     */
    public final Channel navigationChannel;
    public final kotlinx.coroutines.flow.Flow navigationFlow;
    /**
     * This is the only writable handle to the screen state. Outside code sees stateFlow, which
     * cannot be changed.
     */
    public final MutableStateFlow _mutableState;
    public final StateFlow stateFlow;
    public final Lazy tileData;

    public SydarexOffersViewModel(SydarexOffersNavigationItem.SydarexOffersBundle sydarexOffersBundle, SydarexSdkApi sydarexSdkApi, ObservableEventStream observableEventStream, ResultEventStream resultEventStream, DispatcherProvider dispatcherProvider, ConfigurationRepository configurationRepository) {
        z0_2.r("args", sydarexOffersBundle);
        z0_2.r("sydarexManager", sydarexSdkApi);
        z0_2.r("storeSignOutNotifier", observableEventStream);
        z0_2.r("sydarexUnlinkNotifier", resultEventStream);
        // dispatcherProvider is checked but not stored. The combine further down names
        // Dispatchers.getIO() directly.
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("configurationRepository", configurationRepository);
        // Assignment happens before any launch below, because the launched coroutines and the
        // combine handler take this view model and may read these fields as soon as they run.
        this.args = sydarexOffersBundle;
        this.sydarexManager = sydarexSdkApi;
        this.storeSignOutNotifier = observableEventStream;
        this.sydarexUnlinkNotifier = resultEventStream;
        this.configurationRepository = configurationRepository;
        this._mutableState = r4_2.b(new LoadingState(false));
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._mutableState);
        Channel channel = ChannelFactory.create(0, null, 7);
        this.navigationChannel = channel;
        this.navigationFlow = MissingFieldThrower.asFlow(channel);
        this.tileData = k1_2.E0(new RefreshCustomerCardAction(this));
        // Each launch gets a fresh continuation with a null completion, so each is the entry point
        // of its own new coroutine.
        BannerContentKt.launch(e0_2.k0(this), null, null, new CollectRefreshFlowContinuation(this, (Continuation) null), 3);
        BannerContentKt.launch(e0_2.k0(this), null, null, new CollectOfferFlowContinuation(this, (Continuation) null), 3);
        // The cast assumes the injected api is a SydarexSdkManager. Any other implementation
        // throws ClassCastException here.
        SydarexSdkManager sydarexSdkManager = (SydarexSdkManager) sydarexSdkApi;
        // This pairs the SDK's initialised state with its customer-details stream and hands each
        // pairing to CustomerDetailsHandlerContinuation. The combined flow is passed through
        // flowOn with Dispatchers.getIO() and then started with launchIn, so collection begins
        // during construction without suspending the constructor.
        MissingFieldThrower.launchIn(MissingFieldThrower.flowOn(MissingFieldThrower.combine(sydarexSdkManager.getInitialisedState(), sydarexSdkManager.watchCustomerDetails(), new CustomerDetailsHandlerContinuation(this, (Continuation) null)), Dispatchers.getIO()), e0_2.k0(this));
    }

    public final StateFlow<SlotList> getUiState() {
        // asStateFlow returns a read-only view of _mutableState, so callers can observe updates
        // but cannot emit.
        return this.stateFlow;
    }

    /**
     * Resolves a link tapped in the offers content to a navigation event.
     */
    public final void onLinkClicked(String link) {
        z0_2.r("link", link);
        // The method returns at once. Resolving the link happens in the launched
        // DeeplinkResolveStep, so any resulting event comes later through the coroutine.
        BannerContentKt.launch(e0_2.k0(this), null, null, new DeeplinkResolveStep(this, link), 3);
    }
}
