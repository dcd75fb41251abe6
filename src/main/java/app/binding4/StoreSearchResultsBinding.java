package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.z0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.trolley.store.StoreSearchViewModel;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.dortatia.R;

/**
 * Shows the action button only while combinedSelection holds true. A null view model, LiveData or
 * value gives false.
 */
public final class StoreSearchResultsBinding extends app.binding4.ButtonAndListBindingBase {

    public static final SparseIntArray viewIndexMap;
    // Bits: 1 = combinedSelection, 2 = view model, 4 = full rebind.
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        // This is slot 2 of the 3-slot array and is cast to RecyclerView. Slot 1 is cast to Button
        // and slot 0 to the LinearLayout.
        viewIndexMap.put(R.ViewIds.store_search_results_list_view, 2);
    }

    public StoreSearchResultsBinding(View view) {
        this(view, androidx.databinding.p_2.l(view, 3, null, viewIndexMap));
    }

    private StoreSearchResultsBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[1], (RecyclerView) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        long flags;
        boolean visible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreSearchViewModel storeSearchViewModel = this.viewModel;
        // 7 = 4|2|1 covers every bit, so any pending change re-reads combinedSelection and
        // re-applies visibility.
        if ((flags & 7) != 0) {
            z0_2 selection;
            if (storeSearchViewModel != null) {
                selection = storeSearchViewModel.combinedSelection;
            } else {
                selection = null;
            }
            q(0, selection);
            Boolean selectionValue = selection != null ? (Boolean) selection.d() : null;
            visible = selectionValue != null ? selectionValue : false;
        } else {
            visible = false;
        }
        if ((flags & 7) != 0) {
            AppHelpersKt.setVisible(this.actionButton, visible);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        o();
    }

    /**
     * Only slot 0 with a second argument of 0 sets bit 1; everything else returns false.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        z0_2 liveData = (z0_2) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
