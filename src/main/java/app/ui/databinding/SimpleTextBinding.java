/*
 * Binds a layout made of one TextView root, which is passed to the base as its sendButton.
 * invalidateAll() sets bit 1 and schedules a pass. Since there are no expressions, that pass only
 * clears the flags, after which hasPendingBindings() reports false.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shoppinglist.binding.SendButtonBindingBase;

import com.dorredor.android.dortatia.R;

/**
 * Binding for a single TextView with no expressions. e() only clears the flags that invalidateAll() sets.
 */
public final class SimpleTextBinding extends SendButtonBindingBase {
    public long mDirtyFlags;

    public SimpleTextBinding(View root) {
        // Slot 0 of a one-slot map is the root itself, which must be a TextView for the cast to
        // succeed.
        this(null, root, (TextView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
    }

    private SimpleTextBinding(Object _bindingComponent, View root, TextView name) {
        super(root, name, _bindingComponent);
        // Starts with every bit set, so the binding reads as pending until invalidateAll()
        // replaces the value with 1.
        this.mDirtyFlags = -1L;
        this.sendButton.setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
