/*
 * Binding for a layout whose root is a single FrameLayout with no ids or variables: mapBindings
 * with a one-slot array and no id table finds only the root, which goes to FrameLayoutBinding as
 * frameLayout. The constructor clears that view's tag, links the view to this binding and calls
 * invalidateAll, and executeBindings just clears mDirtyFlags.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dorredor.android.dortatia.R;

public final class SingleFrameBinding extends FrameLayoutBinding {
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
        return false;
    }

    public SingleFrameBinding(View view) {
        super(null, view, (FrameLayout) androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
