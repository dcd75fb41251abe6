/*
 * View model for choosing a click and collect location: it holds a details bundle and exposes
 * screen state as read-only flows over mutable sources. Location, loading, error and result states
 * are MutableStateFlows wrapped by asStateFlow. Navigation and snackbar events go through channels
 * that are turned into flows. selectLocation sends an analytics event and then starts two
 * coroutines. The second runs with the chosen location, and both are given this model as an
 * argument.
 */
package app.clickcollect;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsTracker;
import app.crashlytics.report.BannerContentKt;
import kotlinx.coroutines.channels.Channel;
import app.engine2.DispatcherProvider;
import app.result.CommonError;
import analytics.velralix.SetLocationAnalyticsEvent;
import channels.ChannelFactory;
import locations.CnCLocationDetailsUseCase;
import app.session.ProfileUseCase;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;
import app.trolley.repository.LocalTrolleyCrudUseCase;

import com.dorredor.android.click_and_collect.details.navigation_items.CnCLocationDetailNavigationItem;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CollectLocationViewModel extends ViewModel {
    /**
     * The constructor does not set this field, so getCnCDetailsBundle returns null until other
     * code assigns it.
     */
    public CnCLocationDetailNavigationItem.CnCDetailsBundle detailsBundle;
    public final CnCLocationDetailsUseCase locationDetailsUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingAnalytics trackingAnalytics;
    public final IdentityAnalytics identityAnalytics;
    public final ProfileUseCase profileUseCase;
    public final LocalTrolleyCrudUseCase trolleyUseCase;
    public final BrateNixUseCase brateNixUseCase;
    /**
     * Starts as InitialCollectState.INSTANCE and is read through locationStateFlow.
     */
    public final MutableStateFlow locationState;
    public final StateFlow locationStateFlow;
    /**
     * Navigation events are sent here and read through navigationFlow, apart from the state flows.
     */
    public final Channel navigationChannel;
    public final Flow navigationFlow;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;
    /**
     * Starts false, like loadingState, and errorFlow is its read-only view.
     */
    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;
    /**
     * Starts null, and resultFlow exposes it as LiveData built with the coroutine context from
     * e0_2.k0(this), not as a StateFlow.
     */
    public final MutableStateFlow resultState;
    public final LiveData resultFlow;
    public final Channel snackbarChannel;
    public final Flow snackbarFlow;

    /**
     * Each dependency is passed with its name to z0_2.r before it is stored. Each mutable source
     * is created before the read-only view that wraps it.
     */
    public CollectLocationViewModel(CnCLocationDetailsUseCase cnCLocationDetailsUseCase, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, IdentityAnalytics identityAnalytics, ProfileUseCase profileUseCase, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, BrateNixUseCase brateNixUseCase) {
        super();
        z0_2.r("cnCLocationDetailsUseCase", cnCLocationDetailsUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("identityAnalytics", identityAnalytics);
        z0_2.r("acmeProfileUseCase", profileUseCase);
        z0_2.r("trolleyUseCase", localTrolleyCrudUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        this.locationDetailsUseCase = cnCLocationDetailsUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.identityAnalytics = identityAnalytics;
        this.profileUseCase = profileUseCase;
        this.trolleyUseCase = localTrolleyCrudUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.locationState = r4_2.b(InitialCollectState.INSTANCE);
        this.locationStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.locationState);
        this.navigationChannel = ChannelFactory.create(0, null, 7);
        this.navigationFlow = MissingFieldThrower.asFlow(this.navigationChannel);
        // One Boolean.FALSE value seeds both the loading and error states.
        Boolean bool = Boolean.FALSE;
        this.loadingState = r4_2.b(bool);
        this.loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loadingState);
        this.errorState = r4_2.b(bool);
        this.errorFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.errorState);
        this.resultState = r4_2.b(null);
        this.resultFlow = r4_2.s(this.resultState, e0_2.k0(this).getCoroutineContext(), 2);
        this.snackbarChannel = ChannelFactory.create(0, null, 7);
        this.snackbarFlow = MissingFieldThrower.asFlow(this.snackbarChannel);
    }

    public final ProfileUseCase getColesProfileUseCase() {
        return this.profileUseCase;
    }

    public final CnCLocationDetailNavigationItem.CnCDetailsBundle getCnCDetailsBundle() {
        return this.detailsBundle;
    }

    /**
     * The event is sent to the tracker before either coroutine starts. trackingAnalytics must be
     * an AnalyticsTracker, or the cast throws ClassCastException.
     */
    public final void selectLocation(CnCLocation cnCLocation) {
        z0_2.r("location", cnCLocation);
        ((AnalyticsTracker) this.trackingAnalytics).track(new SetLocationAnalyticsEvent(cnCLocation));
        // This first coroutine gets no dispatcher argument and is handed this model with
        // CommonError.GENERIC instead of the location.
        BannerContentKt.launch(e0_2.k0(this), null, null, new BaggingLinkFunction(this, CommonError.GENERIC, null), 3);
        // The second coroutine runs on Dispatchers.getIO() and carries the chosen location.
        BannerContentKt.launch(e0_2.k0(this), Dispatchers.getIO(), null, new DeliveryMethodSwitchMap(this, cnCLocation, null), 2);
    }
}
