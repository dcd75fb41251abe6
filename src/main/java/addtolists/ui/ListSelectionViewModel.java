/*
 * Holds the state for the screen where the user chooses lists to add a product to. The constructor
 * seeds the state with the bundle's title and the product's first image, logs a select-lists
 * analytics action, and launches list loading. handleIntent then maps user intents onto the state.
 * A quantity edit updates the quantities map and the matching entry. Confirm, continue and
 * add-products each start a coroutine. Clear-pending hides the warning.
 */
package addtolists.ui;

import androidx.lifecycle.ViewModel;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.crashlytics.report.BannerContentKt;
import app.persistence.SdkInitializer;
import app.shopping5.ListSelectionIntents;
import app.shoppinglist4.UpdateProductUseCase;
import app.analytics.products.ErrorDisplayTracker;
import com.dorredor.android.core_navigation.navitems.list.v2.AddToMultipleListsNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import channels.ChannelFactory;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import listflow.FetchListUseCase;

import kotlinx.coroutines.channels.Channel;

public final class ListSelectionViewModel extends ViewModel {
    public final AddToMultipleListsNavigationItem.AddToMultipleListsBundle bundle;
    public final UpdateProductUseCase updateProductUseCase;
    public final ErrorDisplayTracker listsAnalytics;
    public final MutableStateFlow mutableState;
    /**
     * Refers to the same flow object as mutableState; a write through either field is visible
     * through both.
     */
    public final MutableStateFlow uiState;
    public final Channel eventChannel;
    /**
     * The channel exposed through receiveAsFlow, so each event sent is received by one collector
     * rather than broadcast to all of them.
     */
    public final kotlinx.coroutines.flow.Flow events;
    /**
     * Maps list id to the last quantity set for it; each edit overwrites the earlier value, and
     * the map keeps insertion order.
     */
    public final LinkedHashMap quantities;
    public Map pendingQuantities;

    public ListSelectionViewModel(AddToMultipleListsNavigationItem.AddToMultipleListsBundle addToMultipleListsBundle, FetchListUseCase fetchListUseCase, UpdateProductUseCase updateProductUseCase, ErrorDisplayTracker missingFieldThrower) {
        z0_2.r("bundle", addToMultipleListsBundle);
        z0_2.r("fetchListUseCase", fetchListUseCase);
        z0_2.r("updateProductUseCase", updateProductUseCase);
        z0_2.r("listsAnalytics", missingFieldThrower);
        this.bundle = addToMultipleListsBundle;
        this.updateProductUseCase = updateProductUseCase;
        this.listsAnalytics = missingFieldThrower;
        // The initial state has the bundle title, the specific product's first image URL, no
        // entries and the warning hidden.
        MutableStateFlow state = r4_2.b(new UiState(addToMultipleListsBundle.getTitle(), addToMultipleListsBundle.getSpecificProduct().getFirstImageUrl(), EmptyList.INSTANCE, false));
        this.mutableState = state;
        this.uiState = state;
        Channel channel = ChannelFactory.create(0, null, 7);
        this.eventChannel = channel;
        this.events = FlowKt.receiveAsFlow(channel);
        this.quantities = new LinkedHashMap();
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:lists:add-product:select-lists", null);
        ((AnalyticsTracker) missingFieldThrower.analytics).track(event);
        // The loading coroutine is launched last, after every field above has been assigned, with
        // this view model and the fetch use case passed in.
        BannerContentKt.launch(e0_2.k0(this), null, null, (s, c) -> LoadListSelectionCoroutineKt.loadListSelection(this, fetchListUseCase, (kotlin.coroutines.Continuation) c), 3);
    }

    public final void handleIntent(BaggingLinkFunction baggingLinkFunction) {
        // Confirm and continue share one path: both launch awaitSignal and return without touching
        // the state here.
        if (z0_2.g(baggingLinkFunction, ListSelectionIntents.CONFIRM) || z0_2.g(baggingLinkFunction, ListSelectionIntents.CONTINUE)) {
            BannerContentKt.launch(e0_2.k0(this), null, null, (s, c) -> AwaitSignalCoroutineKt.awaitSignal(this, (kotlin.coroutines.Continuation) c), 3);
            return;
        }
        MutableStateFlow mutableStateFlow = this.mutableState;
        if (baggingLinkFunction instanceof OnItemQtyChanged) {
            OnItemQtyChanged onItemQtyChanged = (OnItemQtyChanged) baggingLinkFunction;
            // The new quantity goes through SdkInitializer.clamp with bounds 0 and 99, and that
            // result, not the raw value, is what the map and the entry receive.
            int qty = SdkInitializer.clamp(onItemQtyChanged.newQty, 0, 99);
            this.quantities.put(Long.valueOf(onItemQtyChanged.listId), Integer.valueOf(qty));
            UiState uiState = (UiState) mutableStateFlow.getValue();
            Iterable<ListEntry> iterable = (Iterable) uiState.entries;
            // Rebuilds the entries into a new list instead of editing the old one. Only the entry
            // whose id matches is replaced, keeping its name, bounds and full flag; an unknown id
            // leaves every entry as it was.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (ListEntry listEntry : iterable) {
                long listId = listEntry.listId;
                if (listId == onItemQtyChanged.listId) {
                    String listName = listEntry.listName;
                    z0_2.r("listName", listName);
                    listEntry = new ListEntry(listId, listName, qty, listEntry.minItemQty, listEntry.maxItemQty, listEntry.isListFull);
                }
                arrayList.add(listEntry);
            }
            // Mask 3 keeps the title and image, takes the rebuilt list, and passes false for the
            // flag, so any quantity edit also hides the selection warning.
            mutableStateFlow.setValue(UiState.copy(uiState, arrayList, false, 3));
        } else if (z0_2.g(baggingLinkFunction, ListSelectionIntents.ADD_PRODUCTS)) {
            // Adding products runs in its own coroutine; handleIntent returns straight away.
            BannerContentKt.launch(e0_2.k0(this), null, null, (s, c) -> AddProductsToListsCoroutineKt.addProductsToLists(this, (kotlin.coroutines.Continuation) c), 3);
        } else if (z0_2.g(baggingLinkFunction, ListSelectionIntents.CLEAR_PENDING)) {
            // Retry until the state is swapped without a concurrent change in between.
            Object value;
            do {
                // Mask 7 keeps the title, image and entries, and the flag comes from the false
                // argument, so the only change is hiding the warning.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, 7)));
        }
    }
}
