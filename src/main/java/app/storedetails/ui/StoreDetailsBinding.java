/*
 * Data binding for the store-details screen. mapBindings fills a 22-slot array from the root view,
 * and the constructor sends those views to the base class or to its own fields. dirtyFlags is a
 * bitmask: bits 1, 2, 4 and 8 are set by onFieldChange for the four observed LiveData, and 64 is
 * set by invalidateAll. executeBindings snapshots and clears the mask, then recomputes and applies
 * only the groups whose mask bits are set. These groups cover store text and accessibility
 * strings, distance text, screen-state visibility and the expandable list data.
 */
package app.storedetails.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import views.ViewUtils;
import app.mystore.EmptyStoreState;
import app.mystore.ErrorStoreState;
import app.mystore.IdleStoreState;
import app.mystore.MyStoreViewModel;
import app.mystore.StoreState;
import app.ui.helpers.AppHelpersKt;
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

public final class StoreDetailsBinding extends StoreDetailsBindingBase {
    /**
     * Maps layout view ids to their slots in the 22-element bindings array. Slots 0 to 11 and 13
     * are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's call to invalidateAll then replaces this with
     * 64.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout statusContainer;
    public final MaxWidthConstraintLayout detailsContainer;
    public final TextView headingText;
    public final TextView addressText;
    public final TextView distanceText;
    public final ImageView directionIcon;
    public final TextView phoneText;

    static {
        viewIdMap.put(R.id.store_details_divider, 12);
        viewIdMap.put(R.id.toolbar, 14);
        viewIdMap.put(R.id.store_details_map, 15);
        viewIdMap.put(R.id.store_details_name_container, 16);
        viewIdMap.put(R.id.store_details_change_store_btn, 17);
        viewIdMap.put(R.id.store_details_location_container, 18);
        viewIdMap.put(R.id.store_details_call_container, 19);
        viewIdMap.put(R.id.store_details_error_view, 20);
        viewIdMap.put(R.id.snackbar_anchor, 21);
    }

    public StoreDetailsBinding(View view) {
        // 22 is the size of the bindings array, which matches the highest slot index (21) plus
        // one.
        this(view, ViewDataBinding.mapBindings(null, view, 22, null, viewIdMap));
    }

    private StoreDetailsBinding(View view, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order, for example slot 11
        // as progressBar, slot 3 as nameText and slot 4 as expandableList.
        super(null, view, (ConstraintLayout) bindings[0], (View) bindings[21], (LinearLayout) bindings[19], (Button) bindings[17], (ErrorView) bindings[20], (LinearLayout) bindings[18], (ProgressBar) bindings[11], (TextView) bindings[3], (NoScrollExpandableListView) bindings[4], (MaterialToolbar) bindings[14]);

        // Slot 12 may be null, so ViewUtils.bind only runs when the view exists. Slot 13 is
        // handled the same way below.
        if (bindings[12] != null) {
            ViewUtils.bind((View) bindings[12]);
        }
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[15];

        LinearLayout linearLayout = (LinearLayout) bindings[16];

        this.statusContainer = (RelativeLayout) bindings[1];
        this.statusContainer.setTag(null);
        this.detailsContainer = (MaxWidthConstraintLayout) bindings[10];
        this.detailsContainer.setTag(null);
        MaxWidthConstraintLayout maxWidthConstraintLayout = (MaxWidthConstraintLayout) bindings[2];
        maxWidthConstraintLayout.setTag(null);
        if (bindings[13] != null) {
            ViewUtils.bind((View) bindings[13]);
        }
        TextView textView = (TextView) bindings[5];
        this.headingText = textView;
        textView.setTag(null);
        TextView addressView = (TextView) bindings[6];
        this.addressText = addressView;
        addressView.setTag(null);
        TextView distanceView = (TextView) bindings[7];
        this.distanceText = distanceView;
        distanceView.setTag(null);
        ImageView imageView = (ImageView) bindings[8];
        this.directionIcon = imageView;
        imageView.setTag(null);
        TextView phoneView = (TextView) bindings[9];
        this.phoneText = phoneView;
        phoneView.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.nameText.setTag(null);
        this.expandableList.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view lets it be retrieved from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 64 and requests a rebind, so the first executeBindings takes every
        // branch.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the lock. A change reported during the bind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Store store = this.store;

        MyStoreViewModel viewModel = this.viewModel;

        // 114 is 64 + 32 + 16 + 2. The store-derived strings are needed both for the bit-16 group
        // and for the address description that also uses search text (bit 2).
        long dirtyFlags2 = dirtyFlags & 114;
        String storeFormattedName2 = null;
        String facilityFormattedName = null;
        String storeName = null;
        String suburb = null;
        String phone = null;
        String stateOrTerritory = null;
        String btnCTA = null;
        String formattedDistance = null;
        String facilityFormattedName2 = null;

        if (dirtyFlags2 != 0) {
            // 80 is 64 + 16. When only bit 2 is dirty, the name, phone and direction strings are
            // skipped, but the address fields below are still read.
            long storeFlags = dirtyFlags & 80;
            if (storeFlags != 0) {
                if (store != null) {
                    phone = store.phone;
                    storeName = store.storeName;
                }
                // storeName stays null when store is null, so the accessibility strings are still
                // formatted with a null argument.
                btnCTA = String.format(this.directionIcon.getResources().getString(R.string.store_details_direction_btn_accessibility), storeName);
                storeFormattedName2 = String.format(this.nameText.getResources().getString(R.string.store_details_name_accessibility), storeName);
            }
            // The locals are reused: formattedDistance carries the suburb, suburb carries the
            // state, and stateOrTerritory carries the postcode.
            if (store != null) {
                String storeState = store.state;
                String storePostcode = store.postcode;
                String storeSuburb = store.suburb;
                facilityFormattedName = store.address;
                suburb = storeState;
                stateOrTerritory = storePostcode;
                formattedDistance = storeSuburb;
            }
            if (storeFlags != 0) {
                // The sub-address is formatted with suburb, state and postcode, in that order.
                facilityFormattedName2 = String.format(this.addressText.getResources().getString(R.string.store_details_sub_address), formattedDistance, suburb, stateOrTerritory);
            }
        }
        String storeFormattedName = null;
        String message = null;
        String searchText = null;
        boolean hasDistance = false;
        boolean isIdle = false;
        boolean isError = false;
        boolean isEmpty = false;
        LinkedHashMap list = null;
        // 127 covers bits 1 to 64. Any dirty bit enters this block, and each inner mask then
        // decides which LiveData is read.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                MutableLiveData messageLiveData = viewModel != null ? viewModel.messageLiveData : null;

                // Registering under local field id 0 ties later changes of this LiveData to case 0
                // of onFieldChange, which sets bit 1.
                updateLiveDataRegistration(0, messageLiveData);
                Distance distance = messageLiveData != null ? (Distance) messageLiveData.getValue() : null;
                // A null Distance leaves message null and hides the distance text further down.
                hasDistance = distance != null;
                if (distance != null) {
                    message = distance.getDescription();
                }
            }
            if (dirtyFlags2 != 0) {
                MutableLiveData searchTextLiveData = viewModel != null ? viewModel.searchTextLiveData : null;

                updateLiveDataRegistration(1, searchTextLiveData);
                searchText = searchTextLiveData != null ? (String) searchTextLiveData.getValue() : null;
                // Rebuilt whenever bit 2, 16, 32 or 64 is set, combining the address, suburb,
                // state, postcode and the current search text.
                storeFormattedName = String.format(this.addressText.getResources().getString(R.string.store_details_address_accessibility), facilityFormattedName, formattedDistance, suburb, stateOrTerritory, searchText);
            }
            if ((dirtyFlags & 100) != 0) {
                MutableLiveData screenStateLiveData = viewModel != null ? viewModel.screenStateLiveData : null;

                updateLiveDataRegistration(2, screenStateLiveData);
                StoreState state = screenStateLiveData != null ? (StoreState) screenStateLiveData.getValue() : null;
                // A null or unrecognised state makes all three flags false, which hides the status
                // container, the details container and the progress bar.
                isIdle = state instanceof IdleStoreState;
                isError = state instanceof ErrorStoreState;
                isEmpty = state instanceof EmptyStoreState;
            }
            if ((dirtyFlags & 104) != 0) {
                MutableLiveData stateMapLiveData = viewModel != null ? viewModel.stateMapLiveData : null;

                updateLiveDataRegistration(3, stateMapLiveData);
                list = stateMapLiveData != null ? (LinkedHashMap) stateMapLiveData.getValue() : null;
            }
        }
        if ((dirtyFlags & 100) != 0) {
            // Error shows the status container, idle shows the details, and empty shows the
            // progress bar.
            AppHelpersKt.setVisible(this.statusContainer, isError);
            AppHelpersKt.setVisible(this.detailsContainer, isIdle);
            AppHelpersKt.setVisible(this.progressBar, isEmpty);
        }
        if ((dirtyFlags & 80) != 0) {
            e0_2.g1(this.headingText, facilityFormattedName);
            e0_2.g1(this.addressText, facilityFormattedName2);
            e0_2.g1(this.phoneText, phone);
            e0_2.g1(this.nameText, storeName);
            // SDK level 4 is the minimum for setContentDescription, so older levels get the text
            // but no descriptions.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.directionIcon.setContentDescription(btnCTA);
                this.nameText.setContentDescription(storeFormattedName2);
            }
        }
        // Uses dirtyFlags2 (mask 114), so a search-text change alone still refreshes the address
        // description.
        if (dirtyFlags2 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.addressText.setContentDescription(storeFormattedName);
        }
        if ((dirtyFlags & 97) != 0) {
            e0_2.g1(this.distanceText, message);
            // Visibility follows whether a Distance value exists, not whether its description is
            // empty.
            AppHelpersKt.setVisible(this.distanceText, hasDistance);
        }
        if ((dirtyFlags & 104) != 0) {
            z0_2.r("expandableListView", this.expandableList);
            // A null map, or an adapter that is not an ExpandableProductAdapter, leaves the list's
            // current data unchanged.
            if (list != null) {
                ExpandableListAdapter adapter = this.expandableList.getExpandableListAdapter();
                ExpandableProductAdapter productAdapter = null;
                if (adapter instanceof ExpandableProductAdapter) {
                    productAdapter = (ExpandableProductAdapter) adapter;
                }
                if (productAdapter != null) {
                    productAdapter.setExpandableListData(list);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit left in the mask means a bind is still pending.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the mask. Bit 64 alone satisfies every mask checked in
            // executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each local field id matches an updateLiveDataRegistration slot. Only fieldId 0 marks its
        // bit, and returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                MutableLiveData messageLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                MutableLiveData searchTextLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                MutableLiveData screenStateLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                MutableLiveData stateMapLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
