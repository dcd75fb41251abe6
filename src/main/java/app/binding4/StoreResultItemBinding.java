/*
 * Wraps a store result list item. The root container takes slot 0 and eight ids map to slots 1 to
 * 8. Seven of these views are handed to the base class.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorredor.android.dortatia.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binds no observed values: m() accepts no change, and e() only clears the flags without touching
 * a view. h() is therefore true only between invalidateAll() and the next e().
 */
public final class StoreResultItemBinding extends app.binding4.StoreResultItemBindingBase {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        // Slots 1 and 4 are located here but not handed to the base class.
        viewIndexMap.put(R.id.store_result_list_first_view, 1);
        viewIndexMap.put(R.id.store_result_chb, 2);
        viewIndexMap.put(R.id.store_result_brand_icon, 3);
        viewIndexMap.put(R.id.store_result_list_my_store_container, 4);
        viewIndexMap.put(R.id.store_result_list_my_store_txt, 5);
        viewIndexMap.put(R.id.store_result_list_item_locality_name, 6);
        viewIndexMap.put(R.id.store_result_list_item_secondary_info_txt, 7);
        viewIndexMap.put(R.id.store_result_list_details_icon, 8);
    }

    public StoreResultItemBinding(View view) {
        // Nine slots fit index 0 plus the eight mapped ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, viewIndexMap));
    }

    private StoreResultItemBinding(View view, Object[] objArr) {
        // The base takes them in this order: brand icon 3, check box 2, container 0, details icon
        // 8, locality 6, secondary info 7, my-store text 5. Reordering changes which view each
        // field holds.
        super(null, view, (ImageView) objArr[3], (MaterialCheckBox) objArr[2], (RelativeLayout) objArr[0], (ImageButton) objArr[8], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[5]);
        this.itemContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // 2 only needs to be nonzero, because executeBindings reads no bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
