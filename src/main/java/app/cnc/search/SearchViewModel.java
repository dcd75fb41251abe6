/*
 * Keeps the click and collect search screen's state. searchResults holds the current search state
 * value, locationFlow mirrors the active location from the repository, and resultsMediator
 * observes both through LocationSelectionHandler. Coordinate intents clear the results and launch
 * SearchResultsLoader in the view model scope. Text intents produce a state and a no-results
 * analytics event that depend on selectedSearch, which callers set beforehand. trackSelection
 * records list results using the same selected search and, when asked, the active location's store
 * id.
 */
package app.cnc.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics2.TrackingAnalytics;

import app.catalogue3.CatalogueCallback;
import app.clickcollect.analytics.ClickCollectListResultsEvent;
import app.clickcollect.analytics.ClickCollectNoResultsEvent;
import app.clickcollect.analytics.SearchContextType;
import app.collect.CnCLocationList;
import app.engine2.DispatcherProvider;
import intent.AppLog;
import app.locations.ActiveCnCLocationUseCase;
import app.locations.CnCSearchUseCase;
import app.locations.LocationRepository;
import app.locations.ResultLimit;
import app.locationtracking.LocationTracker;
import searchbundle.SearchBundle;
import app.crashlytics.report.BannerContentKt;
import app.search2.CnCSearchViewModel;
import app.task.MissingFieldThrower;
import text.StringUtils;
import app.analytics.AnalyticsTracker;

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch;
import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStore;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class SearchViewModel extends ViewModel {
    public final CnCSearchUseCase cnCSearchUseCase;
    /**
     * Read directly by trackSelection, where a null value means no store id is added to the event.
     */
    public final LiveData locationFlow;
    public final LocationTracker locationProvider;
    /**
     * Like any MediatorLiveData, it only listens to its sources while it has an active observer.
     */
    public final MediatorLiveData resultsMediator;
    /**
     * Null makes searchForText a no-op; a LocationSearch or LocalitySearch chooses the nearby or
     * keyword path.
     */
    public SearchBundle selectedSearch;
    public final CnCSearchViewModel searchSharedViewModel;
    /**
     * Receives setValue from handleIntent and the show methods, and postValue from searchForText;
     * setValue must be called on the main thread.
     */
    public final MutableLiveData searchResults;
    public final TrackingAnalytics trackingAnalytics;

    public SearchViewModel(DispatcherProvider dispatcherProvider, CnCSearchUseCase cnCSearchUseCase, ActiveCnCLocationUseCase activeCnCLocationUseCase, CnCSearchViewModel searchSharedViewModel, TrackingAnalytics trackingAnalytics, LocationTracker locationProvider) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("cnCSearchUseCase", cnCSearchUseCase);
        z0_2.r("activeCnCLocationUseCase", activeCnCLocationUseCase);
        z0_2.r("searchSharedViewModel", searchSharedViewModel);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("locationProvider", locationProvider);
        this.cnCSearchUseCase = cnCSearchUseCase;
        this.searchSharedViewModel = searchSharedViewModel;

        this.trackingAnalytics = trackingAnalytics;
        this.locationProvider = locationProvider;
        // Both LiveData fields are created before the sources are registered below, since each is
        // passed to addSource.
        this.searchResults = new MutableLiveData();
        this.resultsMediator = new MediatorLiveData();
        // Active locations are collected on the Dispatchers.getDefault() context with repeated equal values dropped.
        // They are then turned into LiveData tied to this view model's scope.
        this.locationFlow = r4_2.s(MissingFieldThrower.distinctUntilChanged(MissingFieldThrower.flowOn(((LocationRepository) activeCnCLocationUseCase).activeLocations(), Dispatchers.getDefault())), e0_2.k0(this).getCoroutineContext(), 2);
        // searchResults is wired with handler mode 0 and locationFlow with mode 1, each through
        // its own CatalogueCallback.
        LocationSelectionHandler locationSelectionHandler = new LocationSelectionHandler(this, 0);
        this.resultsMediator.addSource(this.searchResults, new CatalogueCallback(6, locationSelectionHandler));

        LocationSelectionHandler locationSelectionHandler2 = new LocationSelectionHandler(this, 1);
        this.resultsMediator.addSource(this.locationFlow, new CatalogueCallback(6, locationSelectionHandler2));
    }

    // Copies the list and marks the entry whose id matches the active location.
    public static final CnCLocationList access$mergeLocations(SearchViewModel searchViewModel, CnCLocation cnCLocation, CnCLocationList cnCLocationList) {
        searchViewModel.getClass();
        // With no active location, the id compared against each entry is null.
        String cnCLocation2 = cnCLocation != null ? cnCLocation.getId() : null;
        CnCLocationList cnCLocationList2 = null;
        CnCLocationList cnCLocationList3 = null;
        // A null list returns null. Otherwise a new CnCLocationList is built from its locations,
        // and each CnCLocation reached through it has setActive called; for example, ids A and B
        // with active id B mark only B active.
        if (cnCLocationList != null) {
            List sourceLocations = cnCLocationList.locations;
            z0_2.r("locations", sourceLocations);
            cnCLocationList3 = new CnCLocationList(sourceLocations);
        }
        if (cnCLocationList3 != null) {
            List locations = cnCLocationList3.locations;
            // A null locations list in the new object skips the loop, and the object is returned
            // as is.
            if (locations != null) {
                for (CnCLocation cnCLocation3 : (List<CnCLocation>) locations) {
                    cnCLocation3.setActive(z0_2.g(cnCLocation3.getId(), cnCLocation2));
                }
            }
            cnCLocationList2 = cnCLocationList3;
        }
        return cnCLocationList2;
    }

    /**
     * Handles two intent types and ignores any other AppLog. For coordinates, the search runs with
     * ResultLimit.DEFAULT_LIMIT, the latitude and longitude passed both as doubles and boxed, -1.0
     * and the query. For text, a null text becomes an empty string before searchForText.
     */
    public final void handleIntent(AppLog intent) {
        String str;
        if (intent instanceof CoordinatesSearchIntent) {
            CoordinatesSearchIntent coordinatesSearchIntent = (CoordinatesSearchIntent) intent;
            String str2 = coordinatesSearchIntent.query;
            double d = coordinatesSearchIntent.latitude;
            double d2 = coordinatesSearchIntent.longitude;
            ResultLimit param1 = ResultLimit.DEFAULT_LIMIT;
            Double param2 = Double.valueOf(coordinatesSearchIntent.latitude);
            Double param3 = Double.valueOf(coordinatesSearchIntent.longitude);
            // Set synchronously with setValue, so handleIntent must be called on the main thread,
            // and the cleared state is in place before the loader is launched.
            this.searchResults.setValue(ClearState.INSTANCE);
            BannerContentKt.launchInScope(e0_2.k0(this), null, null, new SearchResultsLoader(this, d, d2, -1.0d, param1, param2, param3, str2), 3);
        } else if (intent instanceof TextSearchIntent) {
            TextSearchIntent textSearchIntent = (TextSearchIntent) intent;
            if (textSearchIntent.text == null) {
                str = "";
            } else {
                str = textSearchIntent.text;
            }

            searchForText(str);
        }
    }

    /** Shown while the location is looked up again after location settings were turned on. */
    public final void showLoadingState() {
        this.searchResults.setValue(LoadingState.INSTANCE);
    }

    /** Location settings stayed off. */
    public final void showLocationServicesDisabled() {
        this.searchResults.setValue(ErrorState.INSTANCE);
    }

    /**
     * Posts a state for the selected search and records a no-results event; nothing happens when
     * selectedSearch is null. A LocationSearch posts LocationPickerState and a NEARBY event. A
     * LocalitySearch posts QueryState and a KEYWORD event carrying the typed term and the
     * locality's suburb, or null when there is no locality.
     */
    public final void searchForText(String str) {
        String str2;
        String str3;
        SearchBundle searchBundle = this.selectedSearch;
        if (searchBundle != null) {
            boolean z = searchBundle instanceof CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch;
            MutableLiveData mutableLiveData = this.searchResults;
            if (z) {
                // postValue hands the value to the main thread later, so getValue does not see it
                // yet when this method returns.
                mutableLiveData.postValue(LocationPickerState.INSTANCE);
            } else if (searchBundle instanceof CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch) {
                // Text judged blank by StringUtils.isBlank gives an empty query; other text is
                // wrapped in double quotes, so abc becomes "abc" with the quote marks included.
                if (StringUtils.isBlank(str)) {
                    str3 = "";
                } else {
                    str3 = "\"" + str + "\"";
                }
                mutableLiveData.postValue(new QueryState(str3));
            }
            // selectedSearch is read again here, and the analytics event follows the same type
            // test as the state above.
            SearchBundle searchBundle2 = this.selectedSearch;
            if (searchBundle2 != null) {
                boolean z2 = searchBundle2 instanceof CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch;
                TrackingAnalytics trackingAnalytics = this.trackingAnalytics;
                if (z2) {
                    ((AnalyticsTracker) trackingAnalytics).trackAction(new ClickCollectNoResultsEvent(SearchContextType.NEARBY, null, null, 14));
                } else if (searchBundle2 instanceof CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch) {
                    CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch cnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch = (CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch) searchBundle2;
                    Locality locality = cnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch.getSearchLocality();
                    if (locality != null) {
                        str2 = locality.suburb;
                    } else {
                        str2 = null;
                    }
                    ((AnalyticsTracker) trackingAnalytics).trackAction(new ClickCollectNoResultsEvent(SearchContextType.KEYWORD, str2, cnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch.getTypedTerm(), 8));
                } else {
                    // Reached only for a non-null selected search of another type, which posted no
                    // state above.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    /**
     * Records a ClickCollectListResultsEvent. A LocalitySearch sends KEYWORD with the text
     * "suburb,state postcode" and the typed term, and String.valueOf turns each missing part into
     * the word null. For example, suburb X, state Y and postcode 2000 give "X,Y 2000", and no
     * locality gives "null,null null". Any other selected search, null included, sends NEARBY with
     * every other field null.
     */
    public final void trackSelection(boolean z) {
        String str;
        SearchBundle searchBundle = this.selectedSearch;
        boolean z2 = searchBundle instanceof CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch;
        TrackingAnalytics trackingAnalytics = this.trackingAnalytics;
        if (z2) {
            CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch cnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch = (CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch) searchBundle;
            Locality locality = cnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch.getSearchLocality();

            String valueOf = String.valueOf(locality != null ? locality.suburb : null);
            String valueOf2 = String.valueOf(locality != null ? locality.state : null);
            String valueOf3 = String.valueOf(locality != null ? locality.postcode : null);
            str = null;
            // The store id is attached only when z is true and locationFlow holds a location with
            // a fulfilment store; otherwise it stays null.
            if (z) {
                CnCLocation cnCLocation2 = (CnCLocation) this.locationFlow.getValue();
                if (cnCLocation2 != null) {
                    CnCFulfillmentStore fulfillmentStore = cnCLocation2.getFulfillmentStore();
                    if (fulfillmentStore != null) {
                        str = fulfillmentStore.getStoreId();
                    }
                }
            }
            ((AnalyticsTracker) trackingAnalytics).trackAction(new ClickCollectListResultsEvent(SearchContextType.KEYWORD, valueOf + "," + valueOf2 + " " + valueOf3, cnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch.getTypedTerm(), str));
            return;
        }
        SearchContextType searchContextType = SearchContextType.NEARBY;
        ((AnalyticsTracker) trackingAnalytics).trackAction(new ClickCollectListResultsEvent(searchContextType, null, null, null));
    }
}
