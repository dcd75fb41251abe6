/*
 * Binds an aisle header row. It maps four views and passes three of them to
 * GenericProductCardBindingBase. It has no variables or observed fields, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.shoppinglist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class AisleHeaderBinding extends GenericProductCardBindingBase {

    /**
     * Slots 1 to 3 come from these ids; slot 0, the root FrameLayout, is found through its layout
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shopping_list_aisle_header, 1);
        sViewsWithIds.put(R.id.aisle_text, 2);
        sViewsWithIds.put(R.id.aisle_item_count, 3);
    }

    public AisleHeaderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private AisleHeaderBinding(View root, Object[] bindings) {
        // Only the base's View-typed constructor accepts TextView and FrameLayout arguments, so
        // deleteIcon gets the item-count text, productCard gets the aisle text and cardView gets
        // the header frame.
        super(null, root, (TextView) bindings[3], (TextView) bindings[2],
                (FrameLayout) bindings[1]);
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings resets
            // it to 0.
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
