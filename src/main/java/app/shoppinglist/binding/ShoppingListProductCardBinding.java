/*
 * Binds the shopping-list product card layout. A static table assigns each child view id a slot,
 * and the constructor gathers the views into those slots and tags the root with this binding. A
 * one-word dirty mask tracks whether a rebind is pending. No variables or observable fields are
 * bound, so executing bindings only clears the mask.
 */
package app.shoppinglist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.shoppinglist.databinding.ShoppingListProductCardBindingBase;

import com.dorredor.android.core_list.views.ShoppingListProductCard;
import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

public final class ShoppingListProductCardBinding extends ShoppingListProductCardBindingBase {
    /**
     * Slots 1 to 3 hold the child views; slot 0 of the four-slot array is the root card itself.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.shopping_list_favourite_icon, 1);
        viewIndexMap.put(R.id.shopping_list_delete_icon, 2);
        viewIndexMap.put(R.id.list_product_item_card, 3);
    }

    public ShoppingListProductCardBinding(View root) {
        // Collect the layout's views into their binding slots before the base is built.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIndexMap));
    }

    private ShoppingListProductCardBinding(View root, Object[] objArr) {
        // Slot 0 is cast to MaterialCardView, so the layout root must be that type or construction
        // fails with a ClassCastException.
        super(null, root, (MaterialCardView) objArr[0], 0);
        ShoppingListProductCard shoppingListProductCard = (ShoppingListProductCard) objArr[3];
        ImageView imageView = (ImageView) objArr[2];
        ImageView imageView2 = (ImageView) objArr[1];
        this.cardView.setTag(null);
        // Tagging the root under the dataBinding id lets data-binding lookups find this binding
        // object from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero mask counts as pending. requestRebind then schedules executeBindings,
            // which resets the mask to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that this layout recognises no variable id.
        return false;
    }
}
