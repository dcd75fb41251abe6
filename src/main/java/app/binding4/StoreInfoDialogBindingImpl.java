/*
 * Binds a store info dialog. The Store supplies the name and decides whether the status text
 * shows, the view model's query LiveData fills the detail text, and its isLoading LiveData decides
 * whether the action button is visible. The two LiveData observers, setViewModel, setStore and
 * invalidateAll set dirty bits 1, 2, 4, 8 and 16 respectively and request a rebind.
 * executeBindings then snapshots and clears the bits under the lock and applies only the updates
 * whose mask contains a set bit.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.storemap.StoreInfoViewModel;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_ui.custom_views.max_width_views.MaxWidthConstraintLayout;
import com.dorredor.android.dortatia.R;

import kotlinx.coroutines.e0_2;

public final class StoreInfoDialogBindingImpl extends StoreInfoDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.store_information_header, 5);
        sViewsWithIds.put(R.id.cancel_store_info_button, 6);
        sViewsWithIds.put(R.id.store_info_container, 7);
        sViewsWithIds.put(R.id.store_info_dialog_info_img, 8);
    }

    public StoreInfoDialogBindingImpl(View view) {
        // Nine slots: 0 to 4 are the card, name, detail, status and action button, and 5 to 8 are
        // the header, close button, container and info image from the id table.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private StoreInfoDialogBindingImpl(View view, Object[] os) {
        super(
                (Object) null, view, (ImageButton) os[6], (ConstraintLayout) os[7], (TextView) os[3], (TextView) os[1], (TextView) os[2], (MaxWidthConstraintLayout) os[0], (Button) os[4]
        );
        // Views without a field are still type-checked.
        ImageButton infoImage = (ImageButton) os[8];
        LinearLayout header = (LinearLayout) os[5];

        this.storeInfoStatusText.setTag((Object) null);
        this.storeInfoNameText.setTag((Object) null);
        this.storeInfoDetailText.setTag((Object) null);
        this.storeInfoCard.setTag((Object) null);
        this.storeInfoActionButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isActive = false;
        String storeName = null;
        String query = null;
        boolean isLoading = false;
        Store store;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoreInfoViewModel storeInfoViewModel = this.viewModel;

        // 0x17 is bits 1, 2, 4 and 16, the changes that can touch either LiveData; a store change
        // (bit 8) alone skips this block.
        if ((dirtyFlags & 0x17L) != 0L) {
            // Bits 1, 4 and 16 cover a loading change, a new view model or a full rebind; a null
            // model, LiveData or value leaves isLoading false, which hides the action button.
            if ((dirtyFlags & 0x15L) != 0 ) {
                MutableLiveData loading = storeInfoViewModel != null ? storeInfoViewModel.isLoading : null;

                updateLiveDataRegistration(0, loading);

                isLoading = (loading != null ? (Boolean) loading.getValue() : null) != null
                        ? (Boolean) loading.getValue()
                        : false;
            }

            // Example: setViewModel sets bit 4, which matches both 0x15 and 0x16, so both
            // observers move to the new model's LiveData and the detail text and action button
            // refresh while the store views stay as they are.
            if ((dirtyFlags & 0x16L) != 0L) {
                MutableLiveData queryData = storeInfoViewModel != null ? storeInfoViewModel.query : null;

                updateLiveDataRegistration(1, queryData);

                query = queryData != null ? (String) queryData.getValue() : null;
            }
        }

        store = this.store;
        // 0x18 is bits 8 and 16; with a null store, isActive stays false and storeName stays null,
        // so the status text is hidden.
        if ((dirtyFlags & 0x18L) != 0L && store != null) {
            storeName = store.storeName;
            isActive = store.isActive;
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            AppHelpersKt.setVisible(this.storeInfoStatusText, isActive);
            e0_2.g1(this.storeInfoNameText, (String) storeName);
        }

        if ((dirtyFlags & 0x16L) != 0L) {
            e0_2.g1(this.storeInfoDetailText, (String) query);
        }

        if ((dirtyFlags & 0x15L) != 0L) {
            AppHelpersKt.setVisible(this.storeInfoActionButton, (boolean) isLoading);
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
            // Bit 16 is in all four masks, so one pass refreshes every bound view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch(localFieldId) {
            case 0:
                MutableLiveData liveData = (MutableLiveData) object;
                // Only field id 0 counts; slot 0 sets bit 1 and slot 1 sets bit 2.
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
        }

        return result;
    }

    @Override
    public void setStore(Store store) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new store.
        this.store = store;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        // Notifies property listeners with this property's id, then schedules the pass that
        // applies bit 8.
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public void setViewModel(StoreInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 makes the next pass re-register both observers on the new model and refresh
            // the detail text and action button.
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; callers use setStore and setViewModel instead.
        return false;
    }
}
