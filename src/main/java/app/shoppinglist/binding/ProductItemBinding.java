/*
 * Binds a product list item. It maps five views and passes the image and name to
 * ProductItemBindingBase. With no variables or observed fields, executeBindings only clears the
 * dirty bit that invalidateAll sets.
 */
package app.shoppinglist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class ProductItemBinding extends ProductItemBindingBase {

    /**
     * All four non-root slots come from these ids; slot 0, the root ConstraintLayout, is found
     * through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_item_content, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ProductItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ProductItemBinding(View root, Object[] bindings) {
        // Slot 2 must be an ImageView and slot 3 a TextView, or construction throws
        // ClassCastException.
        super(null, root, (ImageView) bindings[2], (TextView) bindings[3]);
        View divider = (View) bindings[4];
        LinearLayout layoutItemContent = (LinearLayout) bindings[1];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
