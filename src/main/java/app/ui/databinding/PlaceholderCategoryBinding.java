/*
 * Maps a shimmer placeholder row into its base binding. The root is slot 0, and the image, name
 * and count views, found by id, fill slots 1 to 3. The constructor clears the root's tag, stores
 * this binding on the root and calls invalidateAll(), which sets bit 1 and schedules a pass.
 * hasPendingBindings() reports true until that pass clears the flags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shoppinglist.binding.GenericProductCardBindingBase;

import com.dorredor.android.dortatia.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Placeholder row with a shimmer root and three plain views. There are no expressions, so e() only
 * clears the flags that invalidateAll() sets.
 */
public final class PlaceholderCategoryBinding extends GenericProductCardBindingBase {
    /**
     * Id-to-slot map for the three untagged child views. Its largest slot is 3, which is why
     * mapBindings is asked for four slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.placeholder_category_img, 1);
        sparseIntArray.put(R.id.placeholder_category_name, 2);
        sparseIntArray.put(R.id.placeholder_category_product_count, 3);
    }

    public PlaceholderCategoryBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private PlaceholderCategoryBinding(Object _bindingComponent, View root, Object[] bindings) {
        // The three children go to the base as plain Views, so any View type in the layout is
        // accepted.
        super(_bindingComponent, root, (View) bindings[1], (View) bindings[2], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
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
        // Returns false for every field, as no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
