/*
 * Binds a layout whose only mapped view is its root. It clears that view's tag, registers itself
 * on the root, and keeps one dirty bit that executeBindings simply clears.
 */
package app.shoppinglist.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class EmptyBinding extends EmptyBindingBase {

    public long mDirtyFlags = -1L;

    public EmptyBinding(View root) {
        // One slot and no id table, so slot 0 holds the root, found through its layout tag.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private EmptyBinding(View root, Object[] bindings) {
        // Passes the root first and a null binding component second, matching EmptyBindingBase's
        // parameter order.
        super(root, null);
        View mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
