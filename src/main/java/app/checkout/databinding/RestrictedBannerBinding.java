/*
 * Data binding for a restricted banner layout with a header and a message view and no layout
 * variables. mapBindings fills a three-slot array, with the root in slot 0 and the two ids of
 * sViewsWithIds in slots 1 and 2, and the constructor hands these to GenericProductCardBindingBase
 * before tagging the view with this binding and starting the first pass through invalidateAll.
 * executeBindings only clears mDirtyFlags.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.shoppinglist.binding.GenericProductCardBindingBase;
import com.dorredor.android.dortatia.R;

public final class RestrictedBannerBinding extends GenericProductCardBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag value 1 marks a pending pass; requestRebind() is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.restricted_banner_header, 1);
        sparseIntArray.put(R.id.restricted_banner_message, 2);
    }

    public RestrictedBannerBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private RestrictedBannerBinding(View view, Object[] bindings) {
        // Argument order is the header (slot 1), the root ConstraintLayout (slot 0), then the
        // message (slot 2).
        super(null, view, (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // All bits are set here, then invalidateAll() below resets them to 1.
        this.mDirtyFlags = -1L;
        this.productCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every setVariable call reports false.
        return false;
    }
}
