/*
 * Maps the sort screen's layout into its base binding. Slot 0 is the ConstraintLayout root, and
 * the toolbar and list, found by id, fill slots 1 and 2. There are no expressions, so
 * invalidateAll() sets bit 2 and schedules a pass that only clears the flags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shoppinglist.binding.GenericProductCardBindingBase;

import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProductsByCategorySortBinding extends GenericProductCardBindingBase {
    /**
     * Both children are untagged, so their ids place the toolbar in slot 1 and the list in slot 2,
     * for three slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_products_by_category_refine, 1);
        sparseIntArray.put(R.id.products_by_category_sort_recycler_view, 2);
    }

    public ProductsByCategorySortBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ProductsByCategorySortBinding(Object _bindingComponent, View root, Object[] bindings) {
        // The root, list and toolbar are passed in that order, so the list comes before the
        // toolbar even though their slots are 2 and 1.
        super(_bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.deleteIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets. Any nonzero value keeps
            // hasPendingBindings() true until the pass runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every field change is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
