/*
 * Binds a product row. Eleven ids map to slots 1 to 11, and mapBindings fills a twelve-entry array
 * whose slot 0 is the root ConstraintLayout. Eight of those slots are passed to
 * ProductRowBaseBinding. The constructor then clears the root's plain tag, stores the binding on
 * the view and requests a rebind. With no variables, the flag methods only report whether a rebind
 * is pending.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.dortatia.R;

public final class ProductItemBinding extends ProductRowBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 11 is the last one, so mapBindings is asked for 12 entries; the barrier, the price
        // block, the flow and the bottom space get slots but are not handed to the base.
        viewIndexMap.put(R.id.tick_image, 1);
        viewIndexMap.put(R.id.product_item_image, 2);
        viewIndexMap.put(R.id.product_description, 3);
        viewIndexMap.put(R.id.barrier, 4);
        viewIndexMap.put(R.id.price_and_saving, 5);
        viewIndexMap.put(R.id.price_info, 6);
        viewIndexMap.put(R.id.save_statement, 7);
        viewIndexMap.put(R.id.price_and_saving_flow, 8);
        viewIndexMap.put(R.id.error_message, 9);
        viewIndexMap.put(R.id.bottom_space, 10);
        viewIndexMap.put(R.id.divider, 11);
    }

    public ProductItemBinding(View view) {
        this(view, mapBindings(null, view, 12, null, viewIndexMap));
    }

    private ProductItemBinding(View view, Object[] bindings) {
        super(null, (view), (View) bindings[11], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3], (AppCompatImageView) bindings[2], (TextView) bindings[7], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]);
        Barrier barrier = (Barrier) bindings[4];
        Space bottomSpace = (Space) bindings[10];
        View divider = (View) bindings[11];
        TextView errorMessage = (TextView) bindings[9];
        ConstraintLayout priceAndSaving = (ConstraintLayout) bindings[5];
        Flow priceAndSavingFlow = (Flow) bindings[8];
        View view2 = view;
        // Arguments after the root view follow the base constructor's order, not slot order: 11,
        // 9, 6, 3, 2, 7, 1, then the slot 0 layout.
        // rootLayout is the slot 0 layout just passed in, so this clears that view's plain tag.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last so that the root tag is already set when the binding first reports pending
        // work.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
