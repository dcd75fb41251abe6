/*
 * Wraps a layout whose root is a single MaterialRadioButton and hands it to the base as
 * sendButton. Construction stores the binding on the root and calls invalidateAll(), which sets
 * bit 1 and schedules a pass. hasPendingBindings() stays true until executeBindings() clears the
 * flags.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shoppinglist.binding.SendButtonBindingBase;

import com.dorredor.android.dortatia.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding for a single MaterialRadioButton with no expressions. e() only clears the flags that invalidateAll()
 * sets.
 */
public final class RadioButtonBinding extends SendButtonBindingBase {
    public long mDirtyFlags;

    public RadioButtonBinding(View root) {
        // With one slot and no id map, slot 0 is the root. The cast fails if the root is not a
        // MaterialRadioButton.
        this(null, root, (MaterialRadioButton) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
    }

    private RadioButtonBinding(Object _bindingComponent, View root, MaterialRadioButton icon) {
        super(root, icon, _bindingComponent);
        // All bits stay set until invalidateAll() below narrows them to 1.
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
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
