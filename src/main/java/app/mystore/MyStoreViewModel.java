/*
 * Holds the state for the my-store screen: the injected use cases and analytics, a storeStateFlow
 * derived from the observed BrateNix value, and LiveData holders for screen state, a state map,
 * events, messages and search text. The constructor checks every dependency and stores them. It
 * then builds the flow chain once: distinct BrateNix values pass through two IndexedFlow stages
 * and a dispatcher switch, are deduplicated again, and are exposed as LiveData in the view model's
 * coroutine context. The click listener and SetInstoreBrateNixAction read its public fields
 * directly.
 */
package app.mystore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.continuation.multi.FetchStoresUseCase;
import app.engine2.DispatcherProvider;
import app.locationtracking.LocationTracker;
import app.session2.TabTitleProvider;
import app.shopping.flow.IndexedFlow;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.store.details.StoreDetailsViewModel;
import app.task.MissingFieldThrower;

import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;

public final class MyStoreViewModel extends ViewModel {
    public final StoreDetailsViewModel storeDetailsViewModel;
    public final BrateNixUseCase brateNixUseCase;
    public final FetchStoresUseCase fetchStoresUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingAnalytics trackingAnalytics;
    public final IdentityAnalytics identityAnalytics;
    public final LocationTracker locationProvider;
    /**
     * MyStoreClickListener casts the current value of this field to Store, so the flow chain must
     * produce Store values or null.
     */
    public final LiveData storeStateFlow;
    public final MutableLiveData screenStateLiveData;
    public final MutableLiveData stateMapLiveData;
    public final MutableLiveData eventLiveData;
    public final MutableLiveData messageLiveData;
    public final MutableLiveData searchTextLiveData;

    public MyStoreViewModel(StoreDetailsViewModel storeDetailsViewModel, BrateNixUseCase brateNixUseCase, TabTitleProvider bottomNavTabSelectedNotifier, FetchStoresUseCase fetchStoresUseCase, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, IdentityAnalytics identityAnalytics, LocationTracker locationProvider) {
        super();
        z0_2.r("storeDetailsViewModel", storeDetailsViewModel);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("bottomNavTabSelectedNotifier", bottomNavTabSelectedNotifier);
        z0_2.r("fetchStoresUseCase", fetchStoresUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("identityAnalytics", identityAnalytics);
        z0_2.r("locationProvider", locationProvider);
        this.storeDetailsViewModel = storeDetailsViewModel;
        this.brateNixUseCase = brateNixUseCase;
        this.fetchStoresUseCase = fetchStoresUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.identityAnalytics = identityAnalytics;
        this.locationProvider = locationProvider;
        kotlinx.coroutines.flow.Flow brateNixFlow = MissingFieldThrower.distinctUntilChanged(((BrateNixManager) brateNixUseCase).observeBrateNix());
        // indexedFlow2 wraps indexedFlow1, so each BrateNix value passes through the stage built
        // with 21 before the one built with 22.
        IndexedFlow indexedFlow1 = new IndexedFlow(brateNixFlow, 21);
        IndexedFlow indexedFlow2 = new IndexedFlow(indexedFlow1, 22);
        // Deduplication wraps the chain twice, once before the IndexedFlow stages and once after
        // the dispatcher switch.
        kotlinx.coroutines.flow.Flow filterFlow = MissingFieldThrower.distinctUntilChanged(MissingFieldThrower.flowOn(indexedFlow2, Dispatchers.getDefault()));
        // Exposed as lifecycle-aware data bound to the view model's scope
        storeStateFlow = r4_2.s(filterFlow, e0_2.k0(this).getCoroutineContext(), 2);
        // The screen state and the search text start with values, so observers get one at once.
        // The event and message holders start with no value set.
        screenStateLiveData = new MutableLiveData(EmptyStoreState.INSTANCE);
        // LinkedHashMap keeps entries in insertion order for any code that iterates the map.
        stateMapLiveData = new MutableLiveData(new LinkedHashMap());
        eventLiveData = new MutableLiveData();
        messageLiveData = new MutableLiveData();
        searchTextLiveData = new MutableLiveData("");
    }
}
