/*
 * Drives store search. Callers feed it coordinate or locality suggestions, store picks and
 * shopping-method changes, and it exposes results through LiveData and channel-backed flows.
 * uiState holds the current SearchState, and storesState is derived from the manager's BrateNix
 * flow. resultsMediator combines the two through ActiveStoreStateUpdater and is what getStoreList
 * returns. Searches and saves run in coroutines launched from e0_2.k0(this), and analytics go
 * through trackingAnalytics cast to AnalyticsTracker. The public methods call LiveData.setValue,
 * so they must run on the main thread.
 */
package app.storesearch2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics2.TrackingAnalytics;

import app.analytics.AnalyticsTracker;
import app.analytics.storefinder.StoreFinderNoResultsEvent;
import app.crashlytics.report.BannerContentKt;
import app.engine2.DispatcherProvider;
import app.engine2.NoOpService;
import app.list.validation.ListSizeValidator;
import app.list.validation.QuantityLimit;
import app.locality.search.FunctionObserver;
import app.locationtracking.LocationTracker;
import app.profile.ProfileRepository;
import app.result.CommonError;
import app.search6.SearchResultSource;
import app.session.ColesProfileUseCase;
import app.dortatia.main.FlowIndexCollector;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.storefinder.SetStoreEvent;
import app.store.list.StoreList;
import app.task.MissingFieldThrower;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import channels.ChannelFactory;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;

public final class StoreSearchViewModel extends ViewModel {
   public final Channel eventChannel;
   public final kotlinx.coroutines.flow.Flow eventFlow;
   public final ListSizeValidator storeSearchUseCase;
   public final LiveData storesState;
   public final ColesProfileUseCase colesProfileUseCase;
   public final DispatcherProvider dispatcherProvider;
   public final MediatorLiveData resultsMediator;
   public final app.locality.search.StoreSearchViewModel storeSearchSharedViewModel;
   public final MutableLiveData queryState;
   /**
    * The only non-final field. It starts null, and onLocalitySearch tracks its event only while
    * this holds a LocalitySearch bundle.
    */
   public SearchResultSource searchBundle;
   /**
    * Starts at 0, the position of SearchResultType.LIST, so fromPosition on the initial value
    * gives LIST.
    */
   public final MutableLiveData selectedResultIndex;
   public final Channel locationChannel;
   public final kotlinx.coroutines.flow.Flow locationFlow;
   public final ProfileRepository profileRepository;
   public final MutableLiveData suggestionsState;
   public final TrackingAnalytics trackingAnalytics;
   public final Channel instoreChannel;
   public final kotlinx.coroutines.flow.Flow instoreFlow;
   public final LocationTracker locationProvider;
   public final BrateNixUseCase brateNixUseCase;
   public final MutableLiveData uiState;

   public StoreSearchViewModel(DispatcherProvider dispatcherProvider, ProfileRepository profileRepository, TrackingAnalytics trackingAnalytics, LocationTracker locationProvider, ColesProfileUseCase colesProfileUseCase, BrateNixUseCase brateNixUseCase, ListSizeValidator storeSearchUseCase, app.locality.search.StoreSearchViewModel storeSearchSharedViewModel)
   {
     super();
     z0_2.r("locationProvider", locationProvider);
     z0_2.r("storeSearchUseCase", storeSearchUseCase);
     z0_2.r("brateNixUseCase", brateNixUseCase);
     z0_2.r("colesProfileUseCase", colesProfileUseCase);
     z0_2.r("profileRepository", profileRepository);
     z0_2.r("dispatcherProvider", dispatcherProvider);
     z0_2.r("storeSearchSharedViewModel", storeSearchSharedViewModel);
     z0_2.r("trackingAnalytics", trackingAnalytics);
     this.locationProvider = locationProvider;
     this.storeSearchUseCase = storeSearchUseCase;
     this.brateNixUseCase = brateNixUseCase;
     this.colesProfileUseCase = colesProfileUseCase;
     this.profileRepository = profileRepository;
     this.dispatcherProvider = dispatcherProvider;
     this.storeSearchSharedViewModel = storeSearchSharedViewModel;
     this.trackingAnalytics = trackingAnalytics;
     this.uiState = new MutableLiveData();
     this.selectedResultIndex = new MutableLiveData(Integer.valueOf(0));
     this.queryState = new MutableLiveData();
     // Each of the three channels is built the same way and paired with a flow from receiveAsFlow
     // right after it.
     this.eventChannel = ChannelFactory.createChannel(0, null, 7);
     this.eventFlow = MissingFieldThrower.receiveAsFlow(this.eventChannel);
     this.resultsMediator = new MediatorLiveData();
     this.suggestionsState = new MutableLiveData();
     this.locationChannel = ChannelFactory.createChannel(0, null, 7);
     this.locationFlow = MissingFieldThrower.receiveAsFlow(this.locationChannel);
     // The cast throws ClassCastException unless brateNixUseCase is a BrateNixManager.
     kotlinx.coroutines.flow.Flow brateNixFlow = MissingFieldThrower.distinctUntilChanged(((BrateNixManager)brateNixUseCase).observeBrateNix());
     // The BrateNix flow is deduplicated, wrapped twice in FlowIndexCollector (first with 5, then
     // with 6), moved to Dispatchers.Default by flowOn and deduplicated again. It is then handed
     // with the view model scope's context to r4_2.s, which yields storesState.
     FlowIndexCollector mappedFlow = new FlowIndexCollector(brateNixFlow, 5);
     this.storesState = r4_2.s
     (
       MissingFieldThrower.distinctUntilChanged
        (
         MissingFieldThrower.flowOn
          (
           new FlowIndexCollector(mappedFlow, 6),
           Dispatchers.getDefault()
          )
        ),
        e0_2.k0(this).getCoroutineContext(),
        2
     );

       // MediatorLiveData observes its sources only while it is observed itself, so these updaters
       // run only while something observes getStoreList(). The second argument, 0 here and 1
       // below, is the only thing that tells the two updaters apart.
       ActiveStoreStateUpdater observerFunction = new ActiveStoreStateUpdater(this, 0);
       this.resultsMediator.addSource(this.uiState, new FunctionObserver(4, observerFunction));
       ActiveStoreStateUpdater storesObserverFunction = new ActiveStoreStateUpdater(this, 1);
       this.resultsMediator.addSource(this.storesState, new FunctionObserver(4, storesObserverFunction));
       this.instoreChannel = ChannelFactory.createChannel(0, null, 7);
       this.instoreFlow = MissingFieldThrower.receiveAsFlow(this.instoreChannel);
    }

   // Marks the store matching the selected store as active in the given results.
   public static final StoreList applySelectedStore(StoreSearchViewModel viewModel, Store selectedStore, StoreList storeList) {
      viewModel.getClass();
      // With no selected store, the id used in the comparison is null.
      String selectedId;
      if (selectedStore != null) {
         selectedId = selectedStore.storeId;
      } else {
         selectedId = null;
      }

      StoreList result = storeList;
      // A null storeList skips both blocks, and the method returns null.
      if (storeList != null) {
         List stores = storeList.stores;

         z0_2.r("stores", stores);
         result = new StoreList(stores);
      }

      if (result != null) {
         List resultStores = result.stores;
         if (resultStores != null) {
            Iterator iterator = resultStores.iterator();

            while (iterator.hasNext()) {
               Store store = (Store)iterator.next();
               // isActive is set from z0_2.g on the two ids for every store, so no earlier value
               // is left in place.
               store.isActive = z0_2.g(store.storeId, selectedId);
            }
         }
      }

      return result;
   }

   public final void searchNearby(String searchQuery, double latitude, double longitude, QuantityLimit numberOfStores, double radius, Double lowerBound, Double upperBound,
       boolean showLoading) {

        // showLoading only decides whether uiState first becomes SearchLoading; the search
        // coroutine is launched either way.
        if (showLoading)
        {
            SearchLoading loading = SearchLoading.INSTANCE;

            this.uiState.setValue(loading);
        }
       // searchStoresCoroutine takes its arguments in a different order from this method:
       // latitude, longitude, radius, numberOfStores, the bounds, then the query. Keep the lambda
       // in step with that order.
       BannerContentKt.launch(
         e0_2.k0(this),
         null
         , null, (scope, c) -> SearchStoresCoroutineKt.searchStoresCoroutine(this, latitude, longitude, radius, numberOfStores, lowerBound, upperBound, searchQuery, (Continuation) c), 3
       );
   }

   public final void onSuggestionSelected(SearchInput selectedSuggestion)
   {
        // suggestionsState is updated before any search, for every input type. Inputs that are
        // neither CoordinatesSearchInput nor LocalitySuggestionSelected stop after this step.
        this.suggestionsState.setValue(selectedSuggestion);

        if (selectedSuggestion instanceof CoordinatesSearchInput) {
           CoordinatesSearchInput coordinatesSearchInput = (CoordinatesSearchInput) selectedSuggestion;
           // Coordinate picks always show the loading state, because showLoading is true.
           this.searchNearby(
                 coordinatesSearchInput.query,
                 coordinatesSearchInput.latitude,
                 coordinatesSearchInput.longitude,
                 QuantityLimit.DEFAULT_LIMIT,
                 -1.0,
                 coordinatesSearchInput.latitude,
                 coordinatesSearchInput.longitude,
                 true
                 );
        } else if (selectedSuggestion instanceof LocalitySuggestionSelected) {
           String query = ((LocalitySuggestionSelected)selectedSuggestion).query;
           // For example, LocalitySuggestionSelected(null) ends in onLocalitySearch("").
           if (query == null) {
             query = "";
           }

           this.onLocalitySearch(query);
        }
   }

    public final void onLocalitySearch(String query)
    {
        // uiState and queryState change even when no analytics event is tracked below.
        this.uiState.setValue(LocalitySearchCleared.INSTANCE);
        this.queryState.setValue(query);
        SearchResultSource bundle = this.searchBundle;

        StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch localitySearch = null;

        if (bundle instanceof StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch) {
          localitySearch = (StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch)bundle;
        }

        if (localitySearch != null) {
          Locality locality = localitySearch.getSearchLocality();
          // suburb is null when the bundle has no locality, and the typed term comes from the
          // bundle, not from query.
          StoreFinderNoResultsEvent localSearchEmptyEvent = new StoreFinderNoResultsEvent(locality != null ? locality.suburb : null, localitySearch.getTypedTerm());
         ((AnalyticsTracker)this.trackingAnalytics).trackAction(localSearchEmptyEvent);
        }
    }

    public final void onStoreSelected(Store selectedStore)
    {
        z0_2.r("selectedStore", selectedStore);
        storeSearchSharedViewModel.getStoreSearchBundle();
        ((AnalyticsTracker)this.trackingAnalytics).trackAction(new SetStoreEvent(selectedStore));
        // SetStoreEvent is tracked first on both paths, and both branches then use this same
        // Instore value.
        BrateNix.Instore instore = new BrateNix.Instore(selectedStore);

        // Without consent, only the BrateNix emission is launched. With consent, a dialog carrying
        // CommonError.unauthorizedError is launched and, separately, the active store is saved.
        if (!this.profileRepository.hasConsented())
        {
          BannerContentKt.launch(e0_2.k0(this), null, null, (scope, c) -> EmitBrateNixCoroutineKt.emitBrateNixCoroutine(this, instore, (Continuation) c), 3);
        } else {

           BannerContentKt.launch(e0_2.k0(this), null, null, (s, c) -> EmitDialogCoroutineKt.emitDialogCoroutine(this, CommonError.unauthorizedError, (Continuation) c), 3);
           CoroutineScope scope = e0_2.k0(this);
           ((NoOpService)this.dispatcherProvider).getClass();
           // The save runs on Dispatchers.getIO() directly. The line before only casts
           // dispatcherProvider to NoOpService, which throws ClassCastException for any other
           // implementation. Neither launch waits for the other.
           BannerContentKt.launch(scope, Dispatchers.getIO(), null, (s, c) -> SaveActiveStoreCoroutineKt.saveActiveStoreCoroutine(this, selectedStore, instore, (Continuation) c), 2);
        }
    }

    // Saves and tracks the chosen shopping method, then navigates (SetBrateNixAction).
    public final void setBrateNix(BrateNix brateNix)
    {
        // With a null completion the action's body runs synchronously on the caller's thread; only
        // its navigation step is launched.
        new SetBrateNixAction(this, brateNix, null).invoke(e0_2.k0(this), null);
    }

    // The results the list and map show (resultsMediator).
    public final LiveData<StoreList> getStoreList()
    {
        // The double cast changes only the static type; observers get whatever values the mediator
        // holds.
        return (LiveData<StoreList>) (LiveData) this.resultsMediator;
    }
}
