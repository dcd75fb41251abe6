/*
 * Suspend lambda that turns a StoreList into a HashMap from each Store to its MarkerOptions.
 * create copies the list and view model into a fresh instance for a new continuation. invoke
 * builds that instance and runs it at once. invokeSuspend does the whole pass in one go without
 * suspending, so it returns the finished map directly. Stores without both coordinates get no
 * entry.
 */
package app.storemap;

import androidx.room.migration.bundle.a_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.store.list.StoreList;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MarkerMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreInfoViewModel viewModel;
    public final StoreList state;

    public MarkerMapLambda(StoreList storeList, StoreInfoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = storeList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreInfoViewModel viewModel = this.viewModel;
        return new MarkerMapLambda(this.state, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never used, so a null scope, as loadMarkers passes,
        // works.
        return ((MarkerMapLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        StoreList storeList = this.state;
        List stores = storeList.stores;
        // Read once before the loop, so every store in this pass is compared against the same
        // selected id.
        String selectedId = this.viewModel.selectedStoreId;
        // A new map is built on each run, so markers from an earlier list never carry over.
        HashMap markerMap = new HashMap();
        Iterator iterator = stores.iterator();

        while (iterator.hasNext()) {
            Store store = (Store) iterator.next();
            z0_2.r("<this>", store);
            MarkerOptions markerOptions = null;

            LatLng position;
            // Both coordinates are needed. A store with only a latitude, for example, gets no
            // position and so no marker.
            if (store.latitude != null && store.longitude != null) {
                Double latitude = store.latitude;
                Double longitude = store.longitude;
                position = new LatLng(latitude, longitude);
            } else {
                position = null;
            }

            // Stores whose id differs from selectedId get getSelectedPinIcon's value, and the
            // matching store gets getPinIcon's value. With a null selectedId, every store with a
            // non-null id takes the first branch.
            int iconRes = !z0_2.g(selectedId, store.storeId) ? StoreInfoViewModel.getSelectedPinIcon(store) : StoreInfoViewModel.getPinIcon(store);
            if (position != null) {
                MarkerOptions options = new MarkerOptions();
                options.position(position);
                String storeName = store.storeName;
                options.title(storeName);
                options.icon(a_2.d1(iconRes));
                markerOptions = options;
            }

            // Only stores that got options are added. The map may therefore hold fewer entries
            // than the list, and is empty for an empty list.
            if (markerOptions != null) {
                markerMap.put(store, markerOptions);
            }
        }

        return markerMap;
    }
}
