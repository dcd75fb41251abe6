/*
 * Binds a store info dialog. A store, a view model and the view model's isLoading and query
 * LiveData feed a status text, a name text, a detail text and an action button. Setters and
 * LiveData callbacks only set dirty bits and request a rebind. executeBindings later takes the
 * bits under the lock and updates only the views whose inputs changed. Slot 0 is isLoading and
 * slot 1 is query.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.storemap.StoreInfoViewModel;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_ui.custom_views.max_width_views.MaxWidthConstraintLayout;
import com.dorredor.android.dortatia.R;

import kotlinx.coroutines.e0_2;

public final class StoreInfoDialogBinding2 extends app.binding4.StoreInfoDialogBinding {

    /**
     * Sends four layout ids to slots 5 to 8 of the array that mapBindings fills. The other slots
     * are found without this map.
     */
    public static final SparseIntArray viewIndexMap;
    // Bits: 1 = isLoading, 2 = query, 4 = view model, 8 = store, 16 = full rebind.
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.store_information_header, 5);
        viewIndexMap.put(R.id.cancel_store_info_button, 6);
        viewIndexMap.put(R.id.store_info_container, 7);
        viewIndexMap.put(R.id.store_info_dialog_info_img, 8);
    }

    public StoreInfoDialogBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, viewIndexMap));
    }

    private StoreInfoDialogBinding2(View view, Object[] objArr) {
        // Slot 0 is the root card. Slots 5 and 8 are located but not passed to the base class.
        super(null, view, (ImageButton) objArr[6], (ConstraintLayout) objArr[7], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2], (MaxWidthConstraintLayout) objArr[0], (Button) objArr[4]);
        this.storeInfoStatusText.setTag(null);
        this.storeInfoNameText.setTag(null);
        this.storeInfoDetailText.setTag(null);
        this.storeInfoCard.setTag(null);
        this.storeInfoActionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the initial -1 with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing the bits inside the lock means a change that arrives during this
        // pass sets fresh bits and is applied next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreInfoViewModel storeInfoViewModel = this.viewModel;
        Store store = this.store;
        boolean isActive = false;
        String storeName = null;
        boolean isLoading;
        String query;
        // 23 is bits 1, 2, 4 and 16, the ones that need the LiveData read again. A setStore alone
        // sets bit 8, and 8 & 23 = 0, so this block is skipped.
        if ((23 & flags) != 0) {
            if ((flags & 21) != 0) {
                MutableLiveData loadingData;
                if (storeInfoViewModel != null) {
                    loadingData = storeInfoViewModel.isLoading;
                } else {
                    loadingData = null;
                }
                // Moves slot 0 to the current LiveData, so a replaced view model stops driving
                // this binding and a null one clears the slot.
                updateLiveDataRegistration(0, loadingData);
                Boolean loadingValue = loadingData != null ? (Boolean) loadingData.getValue() : null;
                // A null view model, null LiveData or null value each give false.
                isLoading = loadingValue != null ? loadingValue : false;
            } else {
                isLoading = false;
            }
            if ((flags & 22) != 0) {
                MutableLiveData queryData;
                if (storeInfoViewModel != null) {
                    queryData = storeInfoViewModel.query;
                } else {
                    queryData = null;
                }
                updateLiveDataRegistration(1, queryData);
                query = queryData != null ? (String) queryData.getValue() : null;
            } else {
                query = null;
            }
        } else {
            isLoading = false;
            query = null;
        }
        // 24 is bits 8 and 16. Example: flags 8 give 8 & 24 = 8, so only the status and name texts
        // are touched.
        long storeChanged = flags & 24;
        // A null store leaves name null and isActive false, and both are still applied below.
        if (storeChanged != 0 && store != null) {
            storeName = store.storeName;
            isActive = store.isActive;
        }
        if (storeChanged != 0) {
            AppHelpersKt.setVisible(this.storeInfoStatusText, isActive);
            e0_2.g1(this.storeInfoNameText, storeName);
        }
        if ((22 & flags) != 0) {
            e0_2.g1(this.storeInfoDetailText, query);
        }
        if ((flags & 21) != 0) {
            AppHelpersKt.setVisible(this.storeInfoActionButton, isLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops stale bits. 16 alone passes every mask in
            // executeBindings: 23, 21, 22 and 24.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        MutableLiveData liveData;
        // Slot 1 sets bit 2 and slot 0 sets bit 1. Any other slot, or a field id other than 0,
        // returns false and sets nothing.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            liveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        liveData = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setStore(Store store) {
        this.store = store;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setViewModel(StoreInfoViewModel storeInfoViewModel) {
        this.viewModel = storeInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the store and view model arrive only through setStore and
        // setViewModel.
        return false;
    }
}
