package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.shoppinglist.binding.GenericProductCardBindingBase;
import com.dorredor.android.dortatia.R;

/**
 * Binding with no variables. Only the root is tagged, and no field change is ever handled.
 */
public final class RestrictedBannerBinding extends GenericProductCardBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Flag value 1 marks a pending pass; o() is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These numbers fix which bindings[] slot each view lands in. Slot 0 is the root, so the
        // count passed to l() must be 3.
        sparseIntArray.put(R.ViewIds.restricted_banner_header, 1);
        sparseIntArray.put(R.ViewIds.restricted_banner_message, 2);
    }

    public RestrictedBannerBinding(View view) {
        Object[] bindings = androidx.databinding.p_2.l(view, 3, null, sViewsWithIds);
        super(null, view, (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // All bits are set here, then j() below resets them to 1.
        this.mDirtyFlags = -1L;
        this.productCard.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }
}
