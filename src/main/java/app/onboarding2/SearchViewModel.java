/*
 * Holds the store search state. searchState carries the raw StoreSearchViewState, starting from an
 * empty query. searchResults is that state mapped through SearchStateCollector and held as a
 * StateFlow. A channel and its receiveAsFlow view carry one-off events, and getEventChannel hands
 * that channel to senders.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;

import app.analytics.products.TrackingHolder;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.locations.CnCSearchUseCase;
import app.galrinex.BrateNixManager;
import app.task.MissingFieldThrower;
import app.ui.model.StoreSearchViewState;
import app.ui.support.AppHelper;
import kotlinx.coroutines.channels.Channel;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import channels.ChannelFactory;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import whatsnew.OnboardingUseCase;

public final class SearchViewModel extends ViewModel {
    public final DeviceInfo2 appConfiguration;
    public final DispatcherProvider dispatcherProvider;
    public final CnCSearchUseCase cnCSearchUseCase;
    public final BrateNixManager brateNixUseCase;
    public final OnboardingUseCase onboardingUseCase;
    public final TrackingHolder trackingAnalytics;

    public final MutableStateFlow searchState;
    public final StateFlow searchResults;
    public final Channel searchChannel;
    public final Flow searchFlow;
    public SearchViewModel(DeviceInfo2 appConfiguration, DispatcherProvider dispatcherProvider, CnCSearchUseCase cnCSearchUseCase, BrateNixManager brateNixUseCase, OnboardingUseCase onboardingUseCase, TrackingHolder trackingAnalytics) {
        super();
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("cnCSearchUseCase", cnCSearchUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("onboardingUseCase", onboardingUseCase);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.appConfiguration = appConfiguration;
        this.dispatcherProvider = dispatcherProvider;
        this.cnCSearchUseCase = cnCSearchUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.onboardingUseCase = onboardingUseCase;
        this.trackingAnalytics = trackingAnalytics;

        // Starts with an empty query and false/null fields. This same object seeds searchState and
        // also supplies the initial mapped value, so the two agree before the first emission.
        StoreSearchViewState storeSearchViewState = new StoreSearchViewState("", null, false, false, null, null, null);
        this.searchState = r4_2.b(storeSearchViewState);
        // stateIn receives the mapped flow, the scope from e0_2.k0, AppHelper.zeroSource, and an
        // initial value computed directly with toViewState. The initial value means searchResults
        // has a value before the map step runs.
        this.searchResults = MissingFieldThrower.stateIn(
                MissingFieldThrower.map(this.searchState, new SearchStateCollector(null)),
                e0_2.k0(this),
                AppHelper.zeroSource,
                SearchViewStateMapper.toViewState(storeSearchViewState)
        );
        this.searchChannel = ChannelFactory.createChannel(0, null, 7);
        this.searchFlow = MissingFieldThrower.receiveAsFlow(this.searchChannel);
    }

    /**
     * Returns the channel behind searchFlow, so anything sent to it appears on searchFlow.
     */
    public final Channel getEventChannel() {
        return searchChannel;
    }
}
