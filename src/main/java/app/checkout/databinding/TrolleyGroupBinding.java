/*
 * Binds a layout that groups a trolley list. A static table maps three ids to slots 1 to 3. The
 * constructor maps the root once into a four-slot array, gives the RecyclerView in slot 2 to
 * AbstractTrolleyListBinding and registers itself on the root. It mirrors TrolleyListBinding but
 * also maps a divider in slot 3.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;

public final class TrolleyGroupBinding extends AbstractTrolleyListBinding {
    /**
     * Slot 0 is absent from the table and is treated as the root ConstraintLayout.
     */
    public static final SparseIntArray bindingIndexes;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIndexes = sparseIntArray;
        sparseIntArray.put(R.id.group_trolley, 1);
        bindingIndexes.put(R.id.trolley_list, 2);
        bindingIndexes.put(R.id.divider2, 3);
    }

    public TrolleyGroupBinding(View view) {
        // 4 is the highest index (3, for divider2) plus one.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, bindingIndexes));
    }

    private TrolleyGroupBinding(View view, Object[] views) {
        // Only slot 2, the trolley_list view, becomes a field.
        super(null, view, (RecyclerView) views[2]);
        // The divider and the group layout are only type-checked; this binding does not keep them.
        View divider = (View) views[3];
        ConstraintLayout groupTrolley = (ConstraintLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
