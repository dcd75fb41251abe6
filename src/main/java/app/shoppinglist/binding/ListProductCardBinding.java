/*
 * Binds a product card row. It maps five views, passes the typed ones to ProductCardBindingBase,
 * and wraps the tobacco layout slot in its own binding. With no variables or observed fields,
 * executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package app.shoppinglist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_list.views.ListProductCard;
import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.TobaccoHiddenBinding;

public final class ListProductCardBinding extends ProductCardBindingBase {

    /**
     * Slots 1 to 4 come from these ids; slot 0, the root MaterialCardView, is found through its
     * layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tobacco_card_hidden_layout, 1);
        sViewsWithIds.put(R.id.list_favourite_icon, 2);
        sViewsWithIds.put(R.id.list_delete_icon, 3);
        sViewsWithIds.put(R.id.list_product_item_card, 4);
    }

    public ListProductCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ListProductCardBinding(View root, Object[] bindings) {
        // When slot 1 has no view, tobaccoCardHidden is stored as null, so callers must check it
        // before use; otherwise the view is wrapped with TobaccoHiddenBinding.bind.
        super(null, root, (ImageView) bindings[3], (ImageView) bindings[2],
                (ListProductCard) bindings[4], (MaterialCardView) bindings[0],
                bindings[1] != null ? TobaccoHiddenBinding.bind((View) bindings[1]) : null);
        this.cardView.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
