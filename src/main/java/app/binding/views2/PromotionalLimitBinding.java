/*
 * Binds no values. It finds the retail and promotional limit views and passes them to
 * RetailLimitBindingBase, and its executeBindings only clears dirtyFlags. invalidateAll sets bit 1
 * and requests a rebind, so hasPendingBindings returns true until the next pass clears the bits.
 */
package app.binding.views2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class PromotionalLimitBinding extends RetailLimitBindingBase {
    public static final SparseIntArray RETAIL_LIMIT_VIEW_INDEXES;
    public long dirtyFlags = -1L;

    static {
        // Six view ids map to array slots 1 to 6, so mapBindings finds those views by id. Slot 0,
        // the root ConstraintLayout, is not in this map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        RETAIL_LIMIT_VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.product_details_retail_limit_label, 1);
        RETAIL_LIMIT_VIEW_INDEXES.put(R.id.product_details_retail_limit_value, 2);
        RETAIL_LIMIT_VIEW_INDEXES.put(R.id.product_details_retail_limit_group, 3);
        RETAIL_LIMIT_VIEW_INDEXES.put(R.id.product_details_promotional_limit_label, 4);
        RETAIL_LIMIT_VIEW_INDEXES.put(R.id.product_details_promotional_limit_value, 5);
        RETAIL_LIMIT_VIEW_INDEXES.put(R.id.product_details_promotional_limit_group, 6);
    }

    public PromotionalLimitBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, RETAIL_LIMIT_VIEW_INDEXES));
    }

    // The bound views are looked up once and shared by all constructor arguments.
    private PromotionalLimitBinding(View view, Object[] views) {
        // By slot: 1 and 2 are the retail limit label and value, 3 the retail group, 4 and 5 the
        // promotional label and value, and 6 the promotional group. The base constructor takes the
        // promotional views first.
        super(null, view, (Group) views[6], (TextView) views[4], (TextView) views[5], (ConstraintLayout) views[0], (Group) views[3], (TextView) views[1], (TextView) views[2]);
        // Only the root's tag is cleared; the views found by id are not touched.
        this.rootLayout.setTag(null);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
