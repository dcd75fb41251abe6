/*
 * Screen state for store search, wired together as flows in the constructor. Recent stores come
 * from app config via HomeStateMapper and are checked by StoreListChecker. storeItems combines
 * those stores, selectedStoreSearch and selectedStore through StoreListItemsBuilder, while
 * brateNix combines brateNix observations, after SelectedStoreCollector, with selectedStore
 * through StoreSearchCheck; locationStatus derives from the location tracker. selectedStore and
 * selectedStoreId hold the shared selection, written by the collectors and listeners and read by
 * the swipe callback. Separate channels carry search and navigation events to collectors as flows.
 */
package app.storesearch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.shared.AppUtils;
import app.store.config.RecentStoreUseCase;
import app.store.config.StoreConfigHolder;
import app.galrinex.BrateNixUseCase;
import app.galrinex.BrateNixManager;
import app.shopping.dependencies.StoreQuery;
import app.session2.BrateNixChangeEmitter;
import app.engine2.DispatcherProvider;
import analytics2.TrackingAnalytics;
import app.session.ColesProfileUseCase;
import app.locationtracking.LocationTracker;
import app.dortatia.main.FlowIndexCollector;
import app.task.MissingFieldThrower;
import app.ui.compose2.FlowMapper;
import app.ui.compose2.HomeStateMapper;
import app.ui.compose2.StoreSearchCheck;
import app.ui.support.AppHelper;
import appconfig.AppConfigRepository;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import android.location.Location;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import com.dorredor.android.core_models.store.storedetails.Store;
import java.util.List;
import launcher.CoroutineLauncher;

public final class StoreSearchViewModel extends ViewModel {
    /**
     * A plain field, set by SelectedStoreCollector on a Default-dispatcher flow and read by
     * RecentStoreSwipeCallback; it is not observable.
     */
    public String selectedStoreId;
    public StoreSearchConfig storeSearchConfig;
    public final AppUtils delegatesFactory;
    public final RecentStoreUseCase recentStoreUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final StoreQuery storeStatusUseCase;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingAnalytics trackingAnalytics;
    public final ColesProfileUseCase colesProfileUseCase;
    /**
     * Starts at ActiveListItemError.instance; StoreListItemsBuilder posts StoreListClearAction and
     * StoreListChecker posts ActiveListItemError back.
     */
    public final MutableLiveData loadingState;
    public final Channel searchEvents;
    public final Flow searchEventFlow;
    public final MutableStateFlow selectedStore;
    public final MutableStateFlow selectedStoreSearch;
    public final Flow recentStores;
    public final LiveData storeItems;
    public final LiveData brateNix;
    public final StateFlow locationStatus;
    public final Channel navigationEvents;
    public final Flow navigationEventFlow;

    public StoreSearchViewModel(AppUtils appUtils, RecentStoreUseCase recentStoreUseCase, BrateNixUseCase brateNixUseCase, StoreQuery storeQuery, BrateNixChangeEmitter brateNixChangeEmitter, DispatcherProvider coroutineDispatcherProvider, TrackingAnalytics analytics, ColesProfileUseCase coroutinesProfileUseCase, LocationTracker locationProvider) {
        z0_2.r("delegatesFactory", appUtils);
        z0_2.r("recentStoreUseCase", recentStoreUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("storeStatusUseCase", storeQuery);
        z0_2.r("brateNixChangeNotifier", brateNixChangeEmitter);
        z0_2.r("dispatcherProvider", coroutineDispatcherProvider);
        z0_2.r("trackingAnalytics", analytics);
        z0_2.r("colesProfileUseCase", coroutinesProfileUseCase);
        z0_2.r("locationProvider", locationProvider);
        this.delegatesFactory = appUtils;
        this.recentStoreUseCase = recentStoreUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.storeStatusUseCase = storeQuery;
        this.brateNixChangeNotifier = brateNixChangeEmitter;
        this.dispatcherProvider = coroutineDispatcherProvider;
        this.trackingAnalytics = analytics;
        this.colesProfileUseCase = coroutinesProfileUseCase;
        this.loadingState = new MutableLiveData(ActiveListItemError.instance);
        Channel searchChannel = ChannelFactory.createChannel(0, null, 7);
        this.searchEvents = searchChannel;
        this.searchEventFlow = MissingFieldThrower.receiveAsFlow(searchChannel);
        MutableStateFlow selectedStoreFlow = r4_2.b(null);
        this.selectedStore = selectedStoreFlow;
        this.selectedStoreSearch = r4_2.b(null);

        // These casts require the injected use cases to be StoreConfigHolder and BrateNixManager
        // at runtime, or construction fails with ClassCastException; the factory passes a
        // StoreConfigHolder.
        StoreConfigHolder storeConfigHolder = (StoreConfigHolder) recentStoreUseCase;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Read inside out: observe app config, switch to the latest HomeStateMapper result, run
        // StoreListChecker on each list, and move the upstream work onto Dispatchers.getDefault().
        Flow storeList = MissingFieldThrower.flowOn(
            MissingFieldThrower.onEach(
                MissingFieldThrower.flatMapLatest(
                    ((AppConfigRepository) storeConfigHolder.configurationRepository).observeAppConfig(),
                        new HomeStateMapper(null, storeConfigHolder, 6)),
                new StoreListChecker(this, null)),
            dispatcher);
        this.recentStores = storeList;

        // Repeated equal brateNix values are dropped before SelectedStoreCollector sees them.
        Flow brateNixFlow = MissingFieldThrower.distinctUntilChanged(((BrateNixManager) brateNixUseCase).observeBrateNix());

        Flow methodUpdates = MissingFieldThrower.flowOn(
            MissingFieldThrower.onEach(
                new FlowIndexCollector(brateNixFlow, 1),
                new SelectedStoreCollector(this, null)),
            dispatcher);

        // The second input reaches StoreListItemsBuilder as StoresStatuses, so selectedStoreSearch
        // must hold statuses; filterNotNull holds back item building until it has a value.
        Flow flowStates2 = MissingFieldThrower.combine(storeList, MissingFieldThrower.filterNotNull(this.selectedStoreSearch), selectedStoreFlow, new StoreListItemsBuilder(this, null));

        Flow stateUpdates = MissingFieldThrower.flowOn(flowStates2, dispatcher);
        // Converted to the storeItems LiveData by r4_2.s with the coroutine context of
        // e0_2.k0(this).
        LiveData cached = r4_2.s(stateUpdates, e0_2.k0(this).getCoroutineContext(), 2);
        this.storeItems = cached;

        // Each pair of the latest collector output and selectedStore goes to
        // StoreSearchCheck.checkForFirstStore, built fresh per call; duplicate results are dropped
        // before the brateNix LiveData.
        Flow selectedState = MissingFieldThrower.combine(methodUpdates, selectedStoreFlow, (Function3) (previous, suggested, c) -> new StoreSearchCheck(this).checkForFirstStore((Store) previous, (Store) suggested, (Continuation) c));
        this.brateNix = r4_2.s(MissingFieldThrower.flowOn(MissingFieldThrower.distinctUntilChanged(selectedState), dispatcher), e0_2.k0(this).getCoroutineContext(), 2);

        Flow arrivalList = locationProvider.locationFlow;
        z0_2.r("<this>", arrivalList);
        FlowMapper enrichedList = new FlowMapper(arrivalList, 16);

        // locationStatus starts at null and is kept in the e0_2.k0(this) scope, with
        // AppHelper.zeroSource as the sharing argument.
        this.locationStatus = MissingFieldThrower.stateIn(
            new FlowIndexCollector(enrichedList, 2), 
            e0_2.k0(this), 
            AppHelper.zeroSource, 
            null);

        // Built the same way as searchEvents; the two are separate channels, so events sent on one
        // never reach the other's flow.
        Channel navigationChannel = ChannelFactory.createChannel(0, null, 7);
        this.navigationEvents = navigationChannel;
        this.navigationEventFlow = MissingFieldThrower.receiveAsFlow(navigationChannel);
    }

    /**
     * Java runs these field initializers before the constructor body, so they exist while the
     * flows above are wired.
     */
    public final Channel progressEvents = ChannelFactory.createChannel(0, null, 7);
    public final MutableStateFlow screenState = r4_2.b(ActiveListItemError.instance);
    public final MutableLiveData<List<Store>> recentStoreDetails = new MutableLiveData<>();

    public final StoreSearchConfig getStoreSearchBundle() {
        return this.storeSearchConfig;
    }

    public final void setStoreSearchBundle(StoreSearchConfig storeSearchConfig) {
        this.storeSearchConfig = storeSearchConfig;
    }

    public final Flow<List<Store>> getRecentStoresFlow() {
        return this.recentStores;
    }

    /**
     * Builds a new RecentStoreDetailsUseCase on every call from the use case's store repository.
     */
    public final RecentStoreDetailsUseCase getStoreDetailsUseCase() {
        return new RecentStoreDetailsUseCase(this.recentStoreUseCase.getStoreRepository());
    }

    public final TrackingAnalytics getAnalyticsTracker() {
        return this.trackingAnalytics;
    }

    /**
     * Exposes locationStatus typed as Location; it can be null before the first location arrives.
     */
    public final StateFlow<Location> getUserLocation() {
        return this.locationStatus;
    }

    public final void onStoreCheckedChanged(Store store, boolean checked) {
        // Same update as StoreCheckedListener kind 0: unchecking clears the selection, which then
        // reaches storeItems and brateNix through their combines.
        this.selectedStore.setValue(checked ? store : null);
    }

    public final void onStoreClicked(Store store) {
        // Both launchers start work in the e0_2.k0(this) scope and return at once; the result
        // arrives through the coroutine, not through this call.
        CoroutineLauncher.launch(e0_2.k0(this), null, null, new OpenStoreDetailsCoroutine(this, store), 3);
    }

    public final void refreshData() {
        CoroutineLauncher.launch(e0_2.k0(this), null, null, new LoadRecentStoresCoroutine(this), 3);
    }
}
