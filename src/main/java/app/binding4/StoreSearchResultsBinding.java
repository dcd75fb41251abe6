/*
 * Shows or hides the action button from the view model's combinedSelection value. That
 * MediatorLiveData is observed in slot 0, so each change sets bit 1 and leads to a rebind. The
 * result list is only located, never bound.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.trolley.store.StoreSearchViewModel;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.dortatia.R;

public final class StoreSearchResultsBinding extends app.binding4.ButtonAndListBindingBase {

    public static final SparseIntArray viewIndexMap;
    // Bits: 1 = combinedSelection, 2 = view model, 4 = full rebind.
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        // Only the list needs this map. Slot 0 is the root LinearLayout and slot 1 is the button,
        // and both are found without it.
        viewIndexMap.put(R.id.store_search_results_list_view, 2);
    }

    public StoreSearchResultsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIndexMap));
    }

    private StoreSearchResultsBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[1], (RecyclerView) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean visible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreSearchViewModel storeSearchViewModel = this.viewModel;
        // 7 covers all three bits. Example: a new view model sets bit 2, and 2 & 7 = 2, so the
        // button follows the new model's value.
        if ((flags & 7) != 0) {
            MediatorLiveData selection;
            if (storeSearchViewModel != null) {
                selection = storeSearchViewModel.combinedSelection;
            } else {
                selection = null;
            }
            // Moving slot 0 to the current LiveData stops updates from a replaced view model.
            updateLiveDataRegistration(0, selection);
            Boolean selectionValue = selection != null ? (Boolean) selection.getValue() : null;
            // A null view model, null LiveData or null value each leave visible false.
            visible = selectionValue != null ? selectionValue : false;
        } else {
            visible = false;
        }
        if ((flags & 7) != 0) {
            AppHelpersKt.setVisible(this.actionButton, visible);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        MediatorLiveData liveData = (MediatorLiveData) obj;
        // Only field id 0 counts as a change. Returning true lets the library request the rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
