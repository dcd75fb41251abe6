package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;

/**
 * Same as TrolleyGroupBinding without the divider, so only three slots are used.
 */
public final class TrolleyListBinding extends AbstractTrolleyListBinding {
    public static final SparseIntArray bindingIndexes;
    /**
     * Starts at -1, but the constructor's call to j() sets it to 1 before returning.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIndexes = sparseIntArray;
        // The group is slot 1 and the list slot 2. The count passed to p_2.l must stay one above
        // the highest index.
        sparseIntArray.put(R.ViewIds.group_trolley, 1);
        bindingIndexes.put(R.ViewIds.trolley_list, 2);
    }

    public TrolleyListBinding(View view) {
        Object[] views = p_2.l(view, 3, null, bindingIndexes);
        // The group layout is only type-checked; this binding does not keep it.
        ConstraintLayout groupTrolley = (ConstraintLayout) views[1];
        super(null, view, (RecyclerView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.p_2
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.p_2
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.p_2
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override // androidx.databinding.p_2
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
