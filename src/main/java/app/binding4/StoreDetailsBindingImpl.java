/*
 * Fills a store details screen from a Store object and three LiveData values on the view model.
 * Trading hours feed the expandable list's adapter, a state object decides whether the map, error
 * view or progress bar is visible, and the store title is folded into the address's accessibility
 * text. Observer callbacks set bits 1, 2 and 4 for slots 0, 1 and 2, and invalidateAll sets bit
 * 32. executeBindings snapshots those bits and recomputes only the values whose mask matches.
 * Texts and content descriptions come from Store fields formatted into string resources.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import app.store.details.ErrorState;
import app.store.details.LoadingState;
import app.store.details.StoreDetailsState;
import app.store.details.StoreDetailsViewModel;
import app.store.details.StoreLoadedState;
import app.ui.helpers.AppHelpersKt;
import views.ViewUtils;
import app.view.ExpandableProductAdapter;

import com.dorredor.android.core_models.store.storedetails.Distance;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.expandablelist.NoScrollExpandableListView;
import com.dorredor.android.core_ui.custom_views.max_width_views.MaxWidthConstraintLayout;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.e0_2;

public final class StoreDetailsBindingImpl extends StoreDetailsBinding {

    /**
     * Maps six view ids to their slots; the other slots of the nineteen are filled without an
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * Views bound only inside this class, so the base has no fields for them.
     */
    public final TextView telephoneText;
    public final TextView distanceText;
    public final TextView storeAddressText;
    public final TextView storeSubAddressText;
    public final ImageView directionIcon;
    public final RelativeLayout mapContainer;

    static {
        sViewsWithIds.put(R.id.store_details_divider, 12);
        sViewsWithIds.put(R.id.store_details_toolbar, 14);
        sViewsWithIds.put(R.id.store_details_map, 15);
        sViewsWithIds.put(R.id.store_details_location_container, 16);
        sViewsWithIds.put(R.id.store_details_call_container, 17);
        sViewsWithIds.put(R.id.snackbar_anchor, 18);

    }

    public StoreDetailsBindingImpl(View view) {
        // Nineteen slots; the constructor below casts each one to the view type it expects, so a
        // slot holding a different type fails with a ClassCastException.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private StoreDetailsBindingImpl(View view, Object[] os) {
        super(
                null,
                view,
                (View) os[18],
                (LinearLayout) os[17],
                (ErrorView) os[10],
                (LinearLayout) os[16],
                (ProgressBar) os[11],
                (TextView) os[3],
                (MaterialToolbar) os[14],
                (NoScrollExpandableListView) os[4]
        );
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;

        Object divider = os[12];
        // The slot may be null, so the divider is passed to ViewUtils.bind only when present; slot
        // 13 gets the same check below.
        if (divider != null) {
            ViewUtils.bind((View) divider);
        }
        // The map container has no field but is still type-checked.
        FragmentContainerView mapView = (FragmentContainerView) os[15];
        ((FrameLayout) os[0]).setTag((Object) null);

        this.mapContainer = (RelativeLayout) os[1];
        this.mapContainer.setTag((Object) null);

        ((MaxWidthConstraintLayout) os[2]).setTag((Object) null);

        Object secondDivider = os[13];
        if (secondDivider != null) {
            ViewUtils.bind((View) secondDivider);
        }

        this.storeAddressText = (TextView) os[5];
        this.storeAddressText.setTag((Object) null);

        this.storeSubAddressText = (TextView) os[6];
        this.storeSubAddressText.setTag((Object) null);

        this.distanceText = (TextView) os[7];
        this.distanceText.setTag((Object) null);

        this.directionIcon = (ImageView) os[8];
        this.directionIcon.setTag((Object) null);

        this.telephoneText = (TextView) os[9];
        this.telephoneText.setTag((Object) null);

        this.progressBar.setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.storeNameText.setTag((Object) null);
        this.storeListView.setTag((Object) null);

        // Records the binding on the root view under the data binding id, then schedules the first
        // full pass.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once and used for the whole pass; either one may be null.
        Store store2 = this.store;
        StoreDetailsViewModel storeDetailsViewModel = this.viewModel;
        // Bits 4, 8, 16 and 32 are the changes that can affect address texts. Example: a
        // storeTitle change sets bit 4, so addressFlags is 4 while 0x28 does not match.
        long addressFlags = dirtyFlags & 0x3cL;

        Distance distance = null;
        boolean hasDistance = false;
        String callDescription = null;
        String direcetionDescription = null;
        String nameDescription = null;
        String distanceDescription = null;
        String phone = null;
        String storeName = null;
        String address = null;
        String suburb = null;
        String state = null;
        String postcode = null;
        String subAddress = null;

        if (addressFlags != 0L) {
            // Bits 8, 16 and 32 only: name, phone, distance and three accessibility strings are
            // rebuilt, each string formatted with storeName, which stays null when store2 is null.
            if ((dirtyFlags & 0x28L) != 0L) {
                if (store2 != null) {
                    distance = store2.distance;
                    phone = store2.phone;
                    storeName = store2.storeName;
                }

                if (distance != null) {
                    distanceDescription = distance.getDescription();
                }

                // Drives distanceText's visibility, so a store without a distance hides that text
                // view.
                hasDistance = distance != null;

                callDescription = String.format(
                        telephoneText.getResources().getString(R.string.store_details_tel_accessibility),
                        storeName);

                direcetionDescription = String.format(
                        directionIcon.getResources().getString(R.string.store_details_direction_btn_accessibility),
                        storeName);

                nameDescription = String.format(
                        storeNameText.getResources().getString(R.string.store_details_name_accessibility),
                        storeName);
            }

            // Read whenever addressFlags matches, because the address accessibility text below
            // needs these fields even when only the title changed.
            if (store2 != null) {
                state = store2.state;
                postcode = store2.postcode;
                suburb = store2.suburb;
                address = store2.address;
            }

            if ((dirtyFlags & 0x28L) != 0L) {
                subAddress = String.format(storeSubAddressText.getResources().getString(R.string.store_details_sub_address),
                        suburb, state, postcode);
            }
        }

        LinkedHashMap tradingHoursMap = null;
        String addressDescription = null;
        boolean isStoreLoaded = false;
        boolean isError = false;
        boolean isLoading = false;

        // 0x3f covers every bit; each observed value is then checked against its own mask.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                MutableLiveData tradingHours = storeDetailsViewModel != null ? storeDetailsViewModel.tradingHours : null;
                // Moves slot 0 to the current model's tradingHours, or clears the slot when there
                // is no model.
                updateLiveDataRegistration(0, tradingHours);
                tradingHoursMap = tradingHours != null
                        ? (LinkedHashMap) tradingHours.getValue()
                        : null;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData navigationEvents = storeDetailsViewModel != null ? storeDetailsViewModel.navigationEvents : null;

                updateLiveDataRegistration(1, navigationEvents);

                StoreDetailsState storeDetailsState = navigationEvents != null
                        ? (StoreDetailsState) navigationEvents.getValue()
                        : null;

                // Example: a StoreLoadedState shows only the map container, an ErrorState only the
                // error view, and a LoadingState only the progress bar; null hides all three.
                isStoreLoaded = storeDetailsState instanceof StoreLoadedState;
                isError = storeDetailsState instanceof ErrorState;
                isLoading = storeDetailsState instanceof LoadingState;
            }

            if (addressFlags != 0L) {
                MutableLiveData storeTitle = storeDetailsViewModel != null ? storeDetailsViewModel.storeTitle : null;

                // Registered under the address mask, so a title change (bit 4) re-enters this
                // branch and rebuilds addressDescription with the new title.
                updateLiveDataRegistration(2, storeTitle);
                String title = storeTitle != null ? (String) storeTitle.getValue() : null;

                addressDescription = String.format(
                        storeSubAddressText.getResources().getString(R.string.store_details_address_accessibility),
                        address, suburb, state, postcode, title);
            }
        }

        // Same mask as the state computation, so the false defaults are never applied on a pass
        // that skipped it.
        if ((dirtyFlags & 0x32L) != 0L) {
            AppHelpersKt.setVisible(this.mapContainer, isStoreLoaded);
            AppHelpersKt.setVisible(this.errorView, isError);
            AppHelpersKt.setVisible(this.progressBar, isLoading);
        }

        // Uses the mask under which name, phone, distance and subAddress were computed, so a pass
        // caused only by the title leaves these views untouched.
        if ((dirtyFlags & 0x28L) != 0L) {
            e0_2.g1(this.storeAddressText, address);
            e0_2.g1(this.storeSubAddressText, subAddress);
            e0_2.g1(this.distanceText, distanceDescription);
            AppHelpersKt.setVisible(this.distanceText, hasDistance);
            e0_2.g1(this.telephoneText, phone);
            e0_2.g1(this.storeNameText, storeName);

            // Content descriptions are skipped on platform levels below 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                directionIcon.setContentDescription(direcetionDescription);
                telephoneText.setContentDescription(callDescription);
                storeNameText.setContentDescription(nameDescription);
            }
        }

        // Applied under the wider address mask, so a title change alone still refreshes this
        // description.
        if (addressFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.storeSubAddressText.setContentDescription(addressDescription);
        }

        // Runs for a trading hours change or a full rebind; a null map leaves the list's current
        // data as it is.
        if (((dirtyFlags & 0x31L) != 0L)) {
            ExpandableProductAdapter adapter;
            NoScrollExpandableListView noScrollExpandableListView = this.storeListView;
            z0_2.r("expandableListView", noScrollExpandableListView);
            if (tradingHoursMap != null) {
                ExpandableListAdapter adapter2 = noScrollExpandableListView.getExpandableListAdapter();
                // The adapter is not created here; if the list has none, or has one of another
                // type, the new map is not applied.
                adapter = adapter2 instanceof ExpandableProductAdapter ? (ExpandableProductAdapter) adapter2 : null;
                if (adapter != null) {
                    adapter.setExpandableListData(tradingHoursMap);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is in every mask of executeBindings, so one pass recomputes and applies
            // everything; this is also how a store or viewModel assigned to its public field gets
            // picked up.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch(localFieldId) {
            case 0:
                MutableLiveData liveData = (MutableLiveData) object;
                // Each slot reacts only to field id 0, the whole-value change; slots 0, 1 and 2
                // set bits 1, 2 and 4 respectively.
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                liveData = (MutableLiveData) object;
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            case 2:
                liveData = (MutableLiveData) object;
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
        }

        // Slot ids other than 0 to 2 are not registered here, so they return false.
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; store and viewModel are assigned through their fields.
        return false;
    }
}
