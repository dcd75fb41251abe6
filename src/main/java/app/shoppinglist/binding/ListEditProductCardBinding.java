/*
 * Binds a layout whose root is itself a ListEditProductCard. It exposes that view through the
 * base, registers itself on the root, and has no variables or observed fields, so executeBindings
 * only clears the dirty bit.
 */
package app.shoppinglist.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_list.views.edit_mode.ListEditProductCard;
import com.dorredor.android.dortatia.R;

public final class ListEditProductCardBinding extends ListEditProductCardBindingBase {

    public long mDirtyFlags = -1L;

    public ListEditProductCardBinding(View root) {
        // One slot and no id table, so slot 0 is the root, found through its layout tag.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private ListEditProductCardBinding(View root, Object[] bindings) {
        // The root must be a ListEditProductCard, or the cast throws ClassCastException.
        super(null, root, (ListEditProductCard) bindings[0]);
        this.editProductCard.setTag(null);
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
        // There is nothing to bind, so the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
