/*
 * Concrete binding for a layout whose single mapped slot is a Chip, built on SendButtonBindingBase
 * from the shopping-list package. The constructor maps that slot, hands it to the base, registers
 * itself on the view and marks itself dirty. No variables are accepted, so the binding methods
 * only set and read a dirty flag.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.chip.Chip;

import app.shoppinglist.binding.SendButtonBindingBase;

public final class ChipBinding extends SendButtonBindingBase {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings then sets it to
     * 0.
     */
    public long dirtyFlags = -1L;

    public ChipBinding(View view) {
        super(view, (Chip) ViewDataBinding.mapBindings(null, view, 1, null, null)[0], null);
        ((Chip) this.sendButton).setTag(null);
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
