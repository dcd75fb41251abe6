/*
 * Data binding for a trolley item card whose views are stored through the twenty-one fields of
 * TrolleyItemBindingBase. mapBindings fills a twenty-four-slot array from the root view using the
 * twenty-three ids of sViewsWithIds, with the root MaterialCardView in slot 0. The private
 * constructor hands most slots to the base class, clears the root tag, links the view to this
 * binding and calls invalidateAll; with no layout variables, executeBindings only clears
 * mDirtyFlags and onFieldChange never requests a rebind.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

public final class TrolleyItemBinding extends TrolleyItemBindingBase {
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
        sparseIntArray.put(R.id.trolley_swipe_delete_left, 1);
        sparseIntArray.put(R.id.trolley_swipe_delete_right, 2);
        sparseIntArray.put(R.id.trolley_order_item_container, 3);
        sparseIntArray.put(R.id.trolley_item_image, 4);
        sparseIntArray.put(R.id.trolley_item_product_description, 5);
        sparseIntArray.put(R.id.trolley_item_qty_stepper, 6);
        sparseIntArray.put(R.id.trolley_stepper, 7);
        sparseIntArray.put(R.id.barrier_product_stepper, 8);
        sparseIntArray.put(R.id.price_and_saving, 9);
        sparseIntArray.put(R.id.trolley_item_product_pricing_info, 10);
        sparseIntArray.put(R.id.trolley_item_product_save_statement, 11);
        sparseIntArray.put(R.id.price_and_saving_flow, 12);
        sparseIntArray.put(R.id.multi_save_description_shadow, 13);
        sparseIntArray.put(R.id.multi_save_description, 14);
        sparseIntArray.put(R.id.trolley_item_product_error_layout, 15);
        sparseIntArray.put(R.id.trolley_item_product_error_title, 16);
        sparseIntArray.put(R.id.trolley_item_product_error_description, 17);
        sparseIntArray.put(R.id.top_area_barrier, 18);
        sparseIntArray.put(R.id.trolley_item_product_error_divider, 19);
        sparseIntArray.put(R.id.trolley_item_remove_product_button, 20);
        sparseIntArray.put(R.id.trolley_item_update_qty_button, 21);
        sparseIntArray.put(R.id.update_buttons_flow, 22);
        sparseIntArray.put(R.id.trolley_item_divider, 23);
    }

    public TrolleyItemBinding(View view) {
        // 24 is the root plus the twenty-three ids in sViewsWithIds; a new id needs both a table
        // entry and a larger count.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 24, null, sViewsWithIds));
    }

    private TrolleyItemBinding(View view, Object[] bindings) {
        // Argument order decides which base field gets which view, and the names differ: title
        // gets multi_save_description (14), statement its shadow (13), container price_and_saving
        // (9), card the root (0), price the product description (5), priceUnit the error
        // description (17), frameLayout trolley_item_qty_stepper (6), actionArea
        // trolley_order_item_container (3), and the two placeholder fields the left and right
        // swipe-delete images (1, 2).
        super(null, view, (TextView) bindings[14], (TextView) bindings[13], (ConstraintLayout) bindings[9], (MaterialCardView) bindings[0], (View) bindings[23], (AppCompatImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[17], (View) bindings[19], (LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[11], (FrameLayout) bindings[6], (TextView) bindings[20], (TextView) bindings[21], (ConstraintLayout) bindings[3], (StepperView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (Flow) bindings[22]);
        // Slots 8, 12 and 18 are only cast here, while 9, 13 and 14 are cast a second time after
        // being passed up; none of these locals is kept.
        Barrier productStepperBarrier = (Barrier) bindings[8];
        TextView multiSaveDescription = (TextView) bindings[14];
        TextView multiSaveDescriptionShadow = (TextView) bindings[13];
        ConstraintLayout priceAndSaving = (ConstraintLayout) bindings[9];
        Flow priceAndSavingFlow = (Flow) bindings[12];
        Barrier topAreaBarrier = (Barrier) bindings[18];
        this.mDirtyFlags = -1L;
        // card is the root from slot 0, so this clears the root's tag.
        this.card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
