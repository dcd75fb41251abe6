package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;

/**
 * Same as TrolleyGroupBinding without the divider, so only three slots are used.
 */
public final class TrolleyListBinding extends AbstractTrolleyListBinding {
    public static final SparseIntArray bindingIndexes;
    /**
     * Starts at -1, but the constructor's call to invalidateAll() sets it to 1 before returning.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIndexes = sparseIntArray;
        // The group is slot 1 and the list slot 2. The count passed to ViewDataBinding.l must stay one above
        // the highest index.
        sparseIntArray.put(R.id.group_trolley, 1);
        bindingIndexes.put(R.id.trolley_list, 2);
    }

    public TrolleyListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, bindingIndexes));
    }

    private TrolleyListBinding(View view, Object[] views) {
        super(null, view, (RecyclerView) views[2]);
        // The group layout is only type-checked; this binding does not keep it.
        ConstraintLayout groupTrolley = (ConstraintLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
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
