/*
 * Binds a layout whose only bound view is a CategoryPickerCard root, which is passed to the base
 * as its sendButton. There are no expressions. invalidateAll() sets bit 1 and schedules a pass,
 * and executeBindings() just clears the flags, after which hasPendingBindings() turns false.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shoppinglist.binding.SendButtonBindingBase;

import com.dorredor.android.ellezo.categorypicker.ui.views.CategoryPickerCard;
import com.dorredor.android.dortatia.R;

public final class CategoryPickerCardBinding extends SendButtonBindingBase {
    public long mDirtyFlags;

    public CategoryPickerCardBinding(View root) {
        // mapBindings with one slot and no id map returns only the root, which must be a
        // CategoryPickerCard or the cast fails.
        this(null, root, (CategoryPickerCard) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
    }

    private CategoryPickerCardBinding(Object _bindingComponent, View root, CategoryPickerCard sendButton) {
        super(root, sendButton, _bindingComponent);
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
        // Returns false for every field, since nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
