/*
 * Data binding for an error header layout with no variables, so executeBindings only clears
 * mDirtyFlags. The static id table sends five view ids, including the divider, to slots 1 to 5 of
 * the array that mapBindings fills from the root, and slot 0 holds the root ConstraintLayout. The
 * constructor casts every slot, clears the root's tag, registers this binding on the view under
 * R.id.dataBinding and calls invalidateAll to request the first pass.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.dortatia.R;
import com.google.android.material.textview.MaterialTextView;

public final class ErrorHeaderBinding extends ViewDataBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.error_icon, 1);
        sparseIntArray.put(R.id.header_title, 2);
        sparseIntArray.put(R.id.barrier_title_top, 3);
        sparseIntArray.put(R.id.barrier_title_bottom, 4);
        sparseIntArray.put(R.id.divider, 5);
    }

    public ErrorHeaderBinding(View view) {
        // Six slots: the root in slot 0 and the five ids of sViewsWithIds in slots 1 to 5; adding
        // an id means raising this count.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ErrorHeaderBinding(View view, Object[] bindings) {
        super(null, view);
        // Type checks of views the binding does not keep
        Barrier titleBottomBarrier = (Barrier) bindings[4];
        Barrier titleTopBarrier = (Barrier) bindings[3];
        View divider = (View) bindings[5];
        ImageView errorIcon = (ImageView) bindings[1];
        MaterialTextView headerTitle = (MaterialTextView) bindings[2];
        // All bits are set here, then invalidateAll() resets them to 1 and starts the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
