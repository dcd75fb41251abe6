/*
 * Holds the profile card state in a MutableStateFlow and exposes it read-only. One-off UI events
 * go through a channel exposed as a flow. The constructor launches CardErrorFlowCollector and
 * CardStatusFlowCollector in the scope from e0_2.k0(this). It also combines the SDK manager's
 * initialised state with the watched customer details through CardStateMapper on the IO
 * dispatcher. The collectors, the mapper and CardRefreshAction all receive this view model, so
 * they work on its fields.
 */
package app.sydarex.cardui;

import androidx.lifecycle.ViewModel;

import app.analytics.products.AnalyticsWrapper;
import kotlinx.coroutines.channels.Channel;
import app.coroutine.builders.CoroutineBuilders;
import app.engine2.DispatcherProvider;
import channels.ChannelFactory;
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

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * View model for the Sydarex profile card. Its background work starts in the constructor.
 */
public final class SelriTraViewModel extends ViewModel {
    public final Lazy deferredValue;
    public final Channel eventChannel;
    public final Flow events;
    public final SydarexSdkApi sydarexManager;
    public final ObservableEventStream signOutNotifier;
    public final ResultEventStream sydarexUnlinkNotifier;
    public final AnalyticsWrapper sydarexAnalytics;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public CustomerDetails customerDetails;

    public SelriTraViewModel(SydarexSdkApi sydarexManager, ObservableEventStream signOutNotifier, ResultEventStream sydarexUnlinkNotifier, DispatcherProvider dispatcherProvider, AnalyticsWrapper sydarexAnalytics) {
        super();
        z0_2.r("sydarexManager", sydarexManager);
        z0_2.r("acmeSignOutNotifier", signOutNotifier);
        z0_2.r("sydarexUnlinkNotifier", sydarexUnlinkNotifier);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("sydarexAnalytics", sydarexAnalytics);
        this.sydarexManager = sydarexManager;
        this.signOutNotifier = signOutNotifier;
        this.sydarexUnlinkNotifier = sydarexUnlinkNotifier;
        this.sydarexAnalytics = sydarexAnalytics;
        // The starting state is app.locationtracking.LoadingState(false), not the LoadingState in
        // app.preview.
        MutableStateFlow mutableStateFlow = r4_2.b(new LoadingState(false));
        this.mutableState = mutableStateFlow;
        // Callers get this read-only view; only code holding mutableState can change the value.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
        Channel eventChannel = ChannelFactory.createChannel(0, null, 7);
        this.eventChannel = eventChannel;
        this.events = MissingFieldThrower.receiveAsFlow(eventChannel);
        this.deferredValue = k1_2.E0(new CardRefreshAction(this));
        // Launched only after mutableState, state, eventChannel and events are assigned. A
        // collector started earlier, given this, would find those fields null.
        CoroutineBuilders.launch(e0_2.k0(this), null, null, new CardErrorFlowCollector(this, null), 3);
        CoroutineBuilders.launch(e0_2.k0(this), null, null, new CardStatusFlowCollector(this, null), 3);
        // The cast requires sydarexManager to be a SydarexSdkManager. Any other SydarexSdkApi
        // throws ClassCastException here, during construction.
        SydarexSdkManager sdkManager = (SydarexSdkManager) this.sydarexManager;
        // Reached only if the cast above succeeded.
        kotlinx.coroutines.flow.Flow watchCustomerDetails = sdkManager.watchCustomerDetails();
        CardStateMapper mapper = new CardStateMapper(this);
        // Each new value from either flow goes with the latest value of the other to
        // CardStateMapper. The work runs on Dispatchers.getIO() and is launched in the same scope
        // as the collectors.
        MissingFieldThrower.launchIn(MissingFieldThrower.flowOn(MissingFieldThrower.combine(sdkManager.getInitialisedState(), watchCustomerDetails, mapper), Dispatchers.getIO()), e0_2.k0(this));
    }

    public final StateFlow<SlotList> getViewModelState() {
        return this.state;
    }

    public final Flow getUiEvent() {
        return this.events;
    }
}
