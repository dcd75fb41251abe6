/*
 * Concrete binding for a layout whose single mapped slot is the radio button. The constructor maps
 * that slot, passes it to the base, registers itself on the root and marks itself dirty. It has no
 * variables or observed fields, so a binding pass only clears the dirty flag.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton;
import com.dorredor.android.dortatia.R;

public final class BrateNixBinding extends AbstractBrateNixBinding {
    public long dirtyFlags = -1;

    public BrateNixBinding(View view) {
        // With a count of 1 and no id table, the mapped array has only slot 0, which is cast here
        // to the radio button.
        super(null, view, (CheckableRadioButton) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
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
