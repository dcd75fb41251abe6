/*
 * Binds a store map screen that includes the store info dialog layout and feeds it. The view
 * model, and the Store held as the tag of the view model's selected Marker, go to the included
 * binding's setters. executeBindingsOn then runs the child's pass at once. Invalidation, pending
 * checks and the lifecycle owner are also passed on to the child.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.model.Marker;
import app.storemap.StoreInfoViewModel;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.dortatia.R;

public final class StoreMapBinding extends app.binding4.StoreMapLayoutBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    // Bits: 1 = included layout, 2 = selectedStoreResult, 4 = view model, 8 = full rebind.
    public long dirtyFlags = -1;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts layouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        String[] strArr = {"store_information_on_map_layout"};
        // The include found under slot 1 goes into slot 2 of the binding array. IncludedLayouts(4)
        // matches the four slots that mapBindings fills.
        layouts.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.store_information_on_map_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.store_search_results_map_view, 3);
    }

    public StoreMapBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, includedLayouts, viewIndexMap));
    }

    private StoreMapBinding(View view, Object[] objArr) {
        super(null, view, (StoreInfoDialogBinding) objArr[2]);
        ((FrameLayout) objArr[0]).setTag(null);
        ((CoordinatorLayout) objArr[1]).setTag(null);
        androidx.databinding.ViewDataBinding included = this.includedLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreInfoViewModel storeInfoViewModel = this.viewModel;
        Object store = null;
        // 14 is bits 2, 4 and 8: the selected result changed, the view model is new, or a full
        // rebind is due.
        if ((j & 14) != 0) {
            MutableLiveData selectedResult;
            if (storeInfoViewModel != null) {
                selectedResult = storeInfoViewModel.selectedStoreResult;
            } else {
                selectedResult = null;
            }
            updateLiveDataRegistration(1, selectedResult);
            Marker storeResource = selectedResult != null ? (Marker) selectedResult.getValue() : null;
            if (storeResource != null) {
                // The tag must be a Store or null for the cast below. No selection, empty LiveData
                // or a null view model each leave store null.
                store = storeResource.getTag();
            }
        }
        if ((j & 14) != 0) {
            // Example: a new selection sets bit 2, and 2 & 14 = 2, so the child's setStore gets
            // the tagged Store.
            this.includedLayout.setStore((Store) store);
        }
        // 12 is bits 4 and 8, so a selection change alone does not send the view model again.
        if ((j & 12) != 0) {
            this.includedLayout.setViewModel(storeInfoViewModel);
        }
        // This runs on every pass, even one started only by bit 1, so the child's pending changes
        // are applied in the same pass.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Invalidating the child too makes a full rebind refresh both levels.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        // Slot 0 stands for the included binding. Its bit 1 passes none of the masks, so it only
        // leads to the child pass at the end.
        StoreInfoDialogBinding binding = (StoreInfoDialogBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, because its LiveData observers need one too.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
