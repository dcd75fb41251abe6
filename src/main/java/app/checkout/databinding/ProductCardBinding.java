/*
 * Data binding for a product card layout with a quantity stepper, storing its views through the
 * fields of StepperCardBinding. mapBindings fills a fifteen-slot array from the root view using
 * the fourteen ids in sViewsWithIds; the private constructor passes eleven of those slots up to
 * the base class and only casts the rest. No layout variables exist, so executeBindings just
 * clears mDirtyFlags, and the constructor ends by tagging the root with this binding and calling
 * invalidateAll to schedule a first pass.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;

public final class ProductCardBinding extends StepperCardBinding {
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
        sparseIntArray.put(R.id.product_background, 1);
        sparseIntArray.put(R.id.description, 2);
        sparseIntArray.put(R.id.product_item_image, 3);
        sparseIntArray.put(R.id.product_description, 4);
        sparseIntArray.put(R.id.product_qty_stepper_wrapper, 5);
        sparseIntArray.put(R.id.product_qty_stepper, 6);
        sparseIntArray.put(R.id.product_error_message, 7);
        sparseIntArray.put(R.id.change_message, 8);
        sparseIntArray.put(R.id.barrier_error_message, 9);
        sparseIntArray.put(R.id.product_error_divider, 10);
        sparseIntArray.put(R.id.update_qty_button, 11);
        sparseIntArray.put(R.id.remove_product_button, 12);
        sparseIntArray.put(R.id.update_buttons_flow, 13);
        sparseIntArray.put(R.id.bottom_divider, 14);
    }

    public ProductCardBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private ProductCardBinding(View view, Object[] bindings) {
        // Slots go to base parameters whose names differ from the layout ids: productBackground
        // receives bottom_divider (slot 14), productDescription receives change_message (8),
        // productImage receives product_background (1), description receives product_description
        // (4), changeIcon receives product_item_image (3), changeMessage receives
        // remove_product_button (12), bottomMessage receives update_qty_button (11) and
        // stepperWrapper receives the root (0); errorDivider and errorMessage match their ids.
        super(null, view, (View) bindings[14], (TextView) bindings[8], (AppCompatImageView) bindings[1], (TextView) bindings[4], (View) bindings[10], (TextView) bindings[7], (AppCompatImageView) bindings[3], (StepperView) bindings[6], (TextView) bindings[12], (ConstraintLayout) bindings[0], (TextView) bindings[11]);
        // Slots 2, 5, 9 and 13 are only cast here, so a layout change to their view types fails at
        // construction even though no field keeps them.
        Barrier errorMessageBarrier = (Barrier) bindings[9];
        View bottomDivider = (View) bindings[14];
        TextView changeMessageView = (TextView) bindings[8];
        ConstraintLayout descriptionLayout = (ConstraintLayout) bindings[2];
        AppCompatImageView backgroundImage = (AppCompatImageView) bindings[1];
        TextView descriptionView = (TextView) bindings[4];
        View errorDividerView = (View) bindings[10];
        TextView errorMessageView = (TextView) bindings[7];
        AppCompatImageView itemImage = (AppCompatImageView) bindings[3];
        StepperView stepperView = (StepperView) bindings[6];
        FrameLayout stepperFrame = (FrameLayout) bindings[5];
        TextView removeButton = (TextView) bindings[12];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        Flow updateButtonsFlow = (Flow) bindings[13];
        this.mDirtyFlags = -1L;
        // stepperWrapper is the root from slot 0, so this clears the root's tag.
        this.stepperWrapper.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
