/*
 * Binds one click and collect location list item. Seven ids are mapped into slots 1 to 7 of an
 * 8-slot array, but only slot 0, the root RelativeLayout, is kept, exposed as rootLayout through
 * the base class. No variables or observed fields exist. The dirty flags are -1 at construction, 2
 * after invalidateAll, and 0 after executeBindings.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class ClickCollectLocationItemBinding extends RelativeLayoutBinding {
    /**
     * These ids fill slots 1 to 7, but the constructor reads only slot 0, so none of those views
     * is held in a field.
     */
    public static final SparseIntArray sIdsToViews;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToViews = sparseIntArray;
        sparseIntArray.put(R.id.active_click_collect_location_title, 1);
        sparseIntArray.put(R.id.click_collect_result_list_first_view, 2);
        sparseIntArray.put(R.id.click_collect_result_brand_icon, 3);
        sparseIntArray.put(R.id.click_collect_result_list_my_store_container, 4);
        sparseIntArray.put(R.id.click_collect_result_list_item_locality_name, 5);
        sparseIntArray.put(R.id.click_collect_result_list_item_secondary_info_txt, 6);
        sparseIntArray.put(R.id.click_collect_result_list_details_icon, 7);
    }

    public ClickCollectLocationItemBinding(View view) {
        // Eight slots: the root plus the seven ids in the table.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sIdsToViews));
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
            // This returns true from construction until the first executeBindings call.
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private ClickCollectLocationItemBinding(View view, Object[] objArr) {
        super(null, view, (RelativeLayout) objArr[0]);
        // All flags start set. invalidateAll() then replaces them with 2, so h() reports pending bindings
        // until e() clears them.
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
