/*
 * Map screen state for store search results. It holds LiveData for the marker map, the tapped
 * marker, loading, zoom and query. It shares the selected-store LiveData with
 * StoreSearchViewModel. loadMarkers fills markers through MarkerMapLambda, which reads
 * selectedStoreId to choose each pin's icon. onStoreLoaded puts a marker's icon back to the
 * unselected look, in both the live Marker and its stored options, and clears the selection.
 * findMarkerOptions matches stores by storeId, not by object identity.
 */
package app.storemap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.migration.bundle.a_2;

import app.engine2.DispatcherProvider;
import app.store.list.StoreList;
import app.storesearch2.StoreSearchViewModel;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.play.core.assetpacks.z0_2;

import store.brand.Brand;
import store.brand.BrandLookup;

import java.util.HashMap;
import java.util.Set;

public final class StoreInfoViewModel extends ViewModel {
    public final StoreSearchViewModel sharedViewModel;
    public final DispatcherProvider dispatcherProvider;
    public final MutableLiveData selectedStore;
    public final MutableLiveData markers;
    public final MutableLiveData selectedStoreResult;
    public final MutableLiveData isLoading;
    public final MutableLiveData zoomLevel;
    public final MutableLiveData query;
    /**
     * Read by MarkerMapLambda when choosing icons and set back to null by onStoreLoaded.
     */
    public String selectedStoreId;
    public LatLngHolder userLocation;

    public StoreInfoViewModel(StoreSearchViewModel sharedViewModel, DispatcherProvider dispatcherProvider) {
        z0_2.r("storeSearchResultSharedViewModel", sharedViewModel);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        this.sharedViewModel = sharedViewModel;
        this.dispatcherProvider = dispatcherProvider;
        this.markers = new MutableLiveData<HashMap<Store, MarkerOptions>>();
        this.isLoading = new MutableLiveData<Boolean>(Boolean.FALSE);
        this.query = new MutableLiveData<String>("");
        // Starts at 5, the same value onStoreLoaded restores when keepZoom is false.
        this.zoomLevel = new MutableLiveData<Integer>(5);
        // This is the shared view model's own LiveData instance, so writes through either view
        // model are seen by both.
        this.selectedStore = sharedViewModel.suggestionsState;
        this.selectedStoreResult = new MutableLiveData<Marker>();
    }

    /**
     * Active stores get one fixed value whatever their brand. Inactive stores use their brand's
     * getUnselectedMarkerIcon, or another fixed value when the brandId matches no brand.
     */
    public static int getSelectedPinIcon(Store store) {
        int icon;
        if (store.isActive) {
            icon = 2131231334;
        } else {
            Brand.Companion.getClass();
            Brand brand = BrandLookup.findByBrandId(store.brandId);
            icon = brand != null ? brand.getUnselectedMarkerIcon() : 2131231330;
        }
        return icon;
    }

    /**
     * Mirrors getSelectedPinIcon but uses getSelectedMarkerIcon and its own two fixed values.
     */
    public static int getPinIcon(Store store) {
        int icon;
        if (store.isActive) {
            icon = 2131231328;
        } else {
            Brand.Companion.getClass();
            Brand brand = BrandLookup.findByBrandId(store.brandId);
            icon = brand != null ? brand.getSelectedMarkerIcon() : 2131231324;
        }
        return icon;
    }

    public final void onStoreLoaded(Marker storeResource, boolean keepZoom) {
        MarkerOptions storeMarker;
        // A null marker, or one without a Store tag, skips the icon reset, but the selection is
        // still cleared below.
        if (storeResource != null) {
            Store store = (Store) storeResource.getTag();
            if (store != null) {
                // The icon is reset on the Marker on screen and also on its stored MarkerOptions,
                // so markers rebuilt from the map keep the unselected look.
                storeResource.setIcon(a_2.d1(getSelectedPinIcon(store)));
                storeMarker = this.findMarkerOptions(store);
                if (storeMarker != null) {
                    storeMarker.icon(a_2.d1(getSelectedPinIcon(store)));
                }
            }
        }

        // Runs whether or not a marker was given, so the selection always ends up empty.
        this.selectedStoreResult.setValue(null);
        this.selectedStoreId = null;
        if (!keepZoom) {
            this.zoomLevel.setValue(5);
        }

    }

    public final MarkerOptions findMarkerOptions(Store store) {
        HashMap markerMap = (HashMap) this.markers.getValue();
        MarkerOptions options = null;
        if (markerMap != null) {
            Set keys = markerMap.keySet();
            Object match = null;
            // Compared by storeId, so a Store instance other than the map key, such as a marker
            // tag, still finds its entry.
            for (Object key : keys) {
                if (z0_2.g(((Store) key).storeId, store.storeId)) {
                    match = key;
                    break;
                }
            }
            // When nothing matches, the lookup uses a null key, which gives null unless the map
            // holds a null key.
            options = (MarkerOptions) markerMap.get(match);
        }

        return options;
    }

    /**
     * Builds the marker options of a loaded store list; the pass never suspends, so markers gets
     * the new map at once.
     */
    public final void loadMarkers(StoreList storeList) {
        this.markers.setValue(new MarkerMapLambda(storeList, this, null).invoke(null, null));
    }
}
