/*
 * Combine step that turns the recent stores, their statuses and the current selection into adapter
 * rows. It first posts StoreListClearAction to loadingState, then splits recent stores into active
 * and inactive by looking up each id in storeStatuses. It returns active rows, each flagged when
 * it is the selected store, followed by inactive rows, both in their original order. The second
 * input, fed from selectedStoreSearch, is cast to StoresStatuses, and the fourth is the
 * continuation; invoke builds a fresh instance per combination and returns the built list
 * directly.
 */
package app.storesearch;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.storestatus.StoreState;
import app.storestatus.StoreStatus;
import app.storestatus.StoresStatuses;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function4;
import storesearch.recent.RecentInactiveStoreListItem;
import storesearch.recent.RecentInactiveStoresDelegateContent;
import storesearch.recent.RecentStoreListItem;
import storesearch.recent.RecentStoresDelegateContent;

public final class StoreListItemsBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Inputs are copied in by invoke; each instance handles one combination.
     */
    public List recentStores;
    public StoresStatuses storeStatuses;
    public Store selectedStore;
    public final StoreSearchViewModel viewModel;

    public StoreListItemsBuilder(StoreSearchViewModel storeSearchViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = storeSearchViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        StoreListItemsBuilder builder = new StoreListItemsBuilder(this.viewModel, (Continuation)p3);
        builder.recentStores = (List)p0;
        builder.storeStatuses = (StoresStatuses)p1;
        builder.selectedStore = (Store)p2;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object ret) {
        SharedHelpers.unwrapOrThrow(ret);

        List recentStoreList = (List)this.recentStores;
        StoresStatuses storeStatuses = (StoresStatuses)this.storeStatuses;
        Store currentStore = (Store)this.selectedStore;
        StoreSearchViewModel vm = this.viewModel;
        vm.loadingState.postValue(StoreListClearAction.instance);
        
        // Null when nothing is selected, so the selected flag depends on comparing each active
        // store id with null.
        String currentStoreId = null;
        if (currentStore != null) {
            currentStoreId = currentStore.storeId;
        }
        
        // Raw list mixing RecentStoreListItem and RecentInactiveStoreListItem rows.
        List items = new ArrayList();
        
        ArrayList<Store> activeRecentStores = new ArrayList<Store>();
        ArrayList<Store> inactiveRecentStores = new ArrayList<Store>();

        for (Store recentStore : (List<Store>)recentStoreList) {
            String storeId = recentStore.storeId;
            StoreStatus statusEntry = null;
            
            // Linear scan per store, so cost grows with recent stores times statuses; the first
            // matching entry wins.
            for (StoreStatus entry : ((Iterable<StoreStatus>)storeStatuses.stores)) {
                if (z0_2.g(entry.storeId, storeId)) {
                    statusEntry = entry;
                    break;
                }
            }
            
            // Stores without a known status count as active
            int status = StoreState.ACTIVE.getStatusValue();
            if (statusEntry != null) {
                Integer s = statusEntry.status;
                if (s != null) {
                    status = s;
                }
            }
            
            // Any status other than the active value, including unknown numeric codes, puts the
            // store in the inactive group.
            if (status == StoreState.ACTIVE.getStatusValue()) {
                activeRecentStores.add(recentStore);
            } else {
                inactiveRecentStores.add(recentStore);
            }
        }

        for (Store store : activeRecentStores) {
            // Only active rows carry the selected flag; inactive rows never show as selected.
            boolean isCurrentStore = z0_2.g(store.storeId, currentStoreId);
            RecentStoresDelegateContent storeContent = new RecentStoresDelegateContent(store, isCurrentStore);
            RecentStoreListItem storeItem = new RecentStoreListItem(storeContent);
            items.add(storeItem);
        }

        // Example: recent [A, B, C] with B inactive, A absent from statuses and C active yields
        // rows A, C, then B.
        for (Store store : inactiveRecentStores) {
            RecentInactiveStoresDelegateContent storeContent = new RecentInactiveStoresDelegateContent(store);
            RecentInactiveStoreListItem storeItem = new RecentInactiveStoreListItem(storeContent);
            items.add(storeItem);
        }

        return items;
    }
}
