package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;

import views.ViewUtils;

public final class ClickCollectResultsBinding extends ClickCollectResultsBindingBase {
    /**
     * Id-to-slot table for a four-slot array. Slot 0 is the LinearLayout root, and slots 1 to 3
     * are the divider, list and button.
     */
    public static final SparseIntArray sIdsToViews;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToViews = sparseIntArray;
        sparseIntArray.put(R.id.click_collect_results_divider, 1);
        sparseIntArray.put(R.id.click_collect_search_results_list_view, 2);
        sparseIntArray.put(R.id.click_collect_set_location_btn, 3);
    }

    public ClickCollectResultsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sIdsToViews));
    }

    // Clears the dirty flags once bindings have run.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private ClickCollectResultsBinding(View view, Object[] objArr) {
        // The divider slot may be null. It is passed through ViewUtils.bind only when present;
        // otherwise resultsDivider is null.
        super(null, view, objArr[1] != null ? ViewUtils.bind((View) objArr[1]) : null, (RecyclerView) objArr[2], (Button) objArr[3]);
        // All flags start set. invalidateAll() then replaces them with 1, so h() reports pending bindings
        // until e() clears them.
        mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
