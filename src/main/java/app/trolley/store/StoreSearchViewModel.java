/*
 * Builds the store-search screen state from three sources: the shared view model's results
 * mediator, the local searchResults value, and storeFlow, a LiveData derived from the BrateNix
 * flow. Two MediatorLiveData, combinedStores and combinedSelection, each observe all three sources
 * through StoreStateCallback handlers that are told apart by index. The static helpers turn a
 * StoreList into list rows, a header followed by stores with the selected one flagged, and test
 * whether the current-mode store differs from the selected one yet appears in the results. Store
 * clicks become detail navigation events on a shared flow.
 */
package app.trolley.store;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.dorredor.android.core_models.store.storedetails.Distance;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.StoreSerializerProvider;
import com.dorredor.android.core_models.store.storedetails.TradingHoursToday;
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.engine2.DispatcherProvider;
import app.locality.search.FunctionObserver;
import app.dortatia.main.FlowIndexCollector;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.source.SourceHolder;
import app.source.StoreListDiffItem;
import app.source.StoreListItemContent;
import app.source.StoreResultListHeaderContent;
import app.store.list.StoreList;
import app.task.MissingFieldThrower;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.Dispatchers;

public final class StoreSearchViewModel extends ViewModel {

    public final app.storesearch2.StoreSearchViewModel sharedViewModel;
    public final Context context;
    public final MutableLiveData<Store> searchResults;
    public final MediatorLiveData combinedStores;
    public final MediatorLiveData combinedSelection;
    public final LiveData<Store> storeFlow;
    /**
     * There is no replay, one buffer slot and DROP_OLDEST, so tryEmit in onStoreClick never fails.
     * If two clicks arrive before a collector takes one, the older is dropped, and events emitted
     * with no collector are lost.
     */
    public final MutableSharedFlow navigationEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public StoreSearchViewModel(app.storesearch2.StoreSearchViewModel storeSearchViewModel, DispatcherProvider dispatcherProvider, Context context, BrateNixUseCase brateNixUseCase) {
        super();
        z0_2.r("storeSearchResultSharedViewModel", storeSearchViewModel);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("context", context);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        this.sharedViewModel = storeSearchViewModel;
        this.context = context;
        searchResults = new MutableLiveData();
        combinedStores = new MediatorLiveData();
        combinedSelection = new MediatorLiveData();
        // The BrateNix flow is wrapped twice by FlowIndexCollector, with indices 3 and then 4,
        // before being moved to Dispatchers.getDefault() and turned into storeFlow on this view
        // model's coroutine context.
        Flow flowDistinctFlow = MissingFieldThrower.distinctUntilChanged(((BrateNixManager) brateNixUseCase).observeBrateNix());
        FlowIndexCollector brateNixFlow = new FlowIndexCollector(flowDistinctFlow, 3);
        storeFlow = r4_2.s(MissingFieldThrower.distinctUntilChanged(MissingFieldThrower.flowOn(new FlowIndexCollector(brateNixFlow, 4), Dispatchers.getDefault())), e0_2.k0(this).getCoroutineContext(), 2);
        // Both mediators hold this same results mediator instance as a source.
        MediatorLiveData resultsMediator = storeSearchViewModel.resultsMediator;
        // Each handler index selects which combined value is recomputed on a source change.
        StoreStateCallback storesFromResults = new StoreStateCallback(this, 0);
        // Each mediator watches the same three sources, so a change in any of them recomputes it.
        // Indices 0–2 are used with combinedStores and 3–5 with combinedSelection.
        combinedStores.addSource(resultsMediator, new FunctionObserver(2, storesFromResults));
        // A MediatorLiveData only observes its sources while it has active observers, so none of
        // these handlers run until something observes combinedStores or combinedSelection.
        StoreStateCallback storesFromSearch = new StoreStateCallback(this, 1);
        combinedStores.addSource(searchResults, new FunctionObserver(2, storesFromSearch));
        StoreStateCallback storesFromStoreFlow = new StoreStateCallback(this, 2);
        combinedStores.addSource(storeFlow, new FunctionObserver(2, storesFromStoreFlow));
        StoreStateCallback selectionFromResults = new StoreStateCallback(this, 3);
        combinedSelection.addSource(resultsMediator, new FunctionObserver(2, selectionFromResults));
        StoreStateCallback selectionFromSearch = new StoreStateCallback(this, 4);
        combinedSelection.addSource(searchResults, new FunctionObserver(2, selectionFromSearch));
        StoreStateCallback selectionFromStoreFlow = new StoreStateCallback(this, 5);
        combinedSelection.addSource(storeFlow, new FunctionObserver(2, selectionFromStoreFlow));
    }

    /**
     * Returns an empty list for a null StoreList or one with no stores, so a header never appears
     * alone. Otherwise the header comes first, then one row per store in list order. For example,
     * stores A and B with selectedStoreId B give [header, A unselected, B selected].
     */
    public static final ArrayList buildStoreListItems(StoreSearchViewModel viewModel, StoreList storeList, String selectedStoreId) {
        ArrayList arrayList = new ArrayList<>();
        if (storeList != null) {
            List list = storeList.stores;
            if (!((Collection) list).isEmpty()) {
                // The header text is read from resources through the stored context on every call.
                String str = viewModel.context.getString(R.string.store_search_result_list_header);
                z0_2.q("context.getString(\n     \u2026                        )", str);
                StoreResultListHeaderContent storeResultListHeaderContent = new StoreResultListHeaderContent(str);
                arrayList.add(new SourceHolder(storeResultListHeaderContent));
                for (Store store : (List<Store>) list) {
                    Store.Companion companion = Store.Companion;
                    String str2 = store.storeId;
                    String str3 = store.getBrandName();
                    int i = store.brandId;
                    Double d = store.latitude;
                    Double d2 = store.longitude;
                    String str5 = store.address;
                    String str6 = store.suburb;
                    String str7 = store.state;
                    String str8 = store.postcode;
                    String str9 = store.phone;
                    Distance distance = store.distance;
                    TradingHoursToday tradingHoursToday = store.getTradingHoursToday();
                    List list2 = store.getTradingHours();
                    List list3 = store.getHolidayTradingHours();
                    List list4 = store.getNearByStores();
                    List list5 = store.getNextDoorStores();
                    boolean z = store.isActive;
                    Long l = store.getLastUpdatedTime();
                    z0_2.r("storeId", str2);
                    String str4 = store.storeName;
                    z0_2.r("storeName", str4);
                    // Each row gets a new Store built from this store's nineteen values, passed in
                    // the constructor's order.
                    Store store1 = new Store(str2, str3, i, d, d2, str4, str5, str6, str7, str8, str9, distance, tradingHoursToday, list2, list3, list4, list5, z, l);
                    // Selection is decided by storeId alone, so a row is flagged whenever its id
                    // matches selectedStoreId.
                    boolean zAreEqual = z0_2.g(store.storeId, selectedStoreId);
                    StoreListItemContent storeListItemContent = new StoreListItemContent(store1, zAreEqual);
                    arrayList.add(new StoreListDiffItem(storeListItemContent));
                }
            }
        }
        return arrayList;
    }

    // True when the store differs from the selected one and is present in the store list.
    public static final boolean isDifferentStoreInResults(StoreSearchViewModel viewModel, StoreList storeList, Store mainDataForCurrentMode, Store selectedStore) {
        // Returns false when the list or the current-mode store is null. A null selectedStore
        // counts as a null id. Example: current-mode id "12", selected "7" and a list holding "12"
        // give true; selected "12" gives false whatever the list holds.
        if (storeList != null && mainDataForCurrentMode != null) {
            String storeId = selectedStore != null ? selectedStore.storeId : null;
            String storeId2 = mainDataForCurrentMode.storeId;
            if (!z0_2.g(storeId2, storeId)) {
                Iterable iterable = (Iterable) storeList.stores;
                boolean any = false;
                // The Collection check skips iteration for an empty list, while an Iterable that
                // is not a Collection is always walked.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // The search stops at the first store whose id matches the
                            // current-mode store.
                            if (z0_2.g(((Store) it.next()).storeId, storeId2)) {
                                any = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (any) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ArrayList buildStoreListItems(StoreList storeList, String selectedStoreId) {
        // Passes this instance as the view model so the static helper can reach the context.
        return buildStoreListItems(this, storeList, selectedStoreId);
    }

    // Selected store first, then the store of the current shopping method.
    public final boolean isStoreMissingFromResults(StoreList storeList, Store selectedStore, Store mainDataForCurrentMode) {
        // The static helper takes the current-mode store before the selected store, so the last
        // two arguments swap places here.
        return isDifferentStoreInResults(this, storeList, mainDataForCurrentMode, selectedStore);
    }

    // A row or details-icon click opens the store's details; the user's location is not known here.
    public final void onStoreClick(Store store) {
        // brandId is an int and is turned into a string for the bundle; tryEmit returns without
        // suspending, so this can be called from a click listener.
        navigationEvents.tryEmit(new StoreDetailNavigationItem(new StoreDetailNavigationItem.StoreDetailsBundle(store.storeId, String.valueOf(store.brandId), null, null)));
    }
}
