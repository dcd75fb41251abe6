/*
 * Binds a shopping-list generic product card. It maps three views into
 * GenericProductCardBindingBase and tags the root with itself. With no variables or observed
 * fields, executeBindings only clears the single dirty bit.
 */
package app.shoppinglist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_list.views.ShoppingListGenericProductCard;
import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

public final class ShoppingListGenericProductCardBinding extends GenericProductCardBindingBase {

    /**
     * Slots 1 and 2 come from these ids; slot 0, the root card, is found through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shopping_list_delete_icon, 1);
        sViewsWithIds.put(R.id.list_generic_item_card, 2);
    }

    public ShoppingListGenericProductCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ShoppingListGenericProductCardBinding(View root, Object[] bindings) {
        // These argument types also fit the View overload, but Java chooses the typed constructor
        // as the more specific one; the resulting fields match either way.
        super(null, root, (ShoppingListGenericProductCard) bindings[2],
                (MaterialCardView) bindings[0], (ImageView) bindings[1]);
        ((MaterialCardView) this.cardView).setTag(null);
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
