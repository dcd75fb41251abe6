/*
 * Binds a slot layout of thirteen mapped views. A static table assigns twelve view ids to slots 1
 * to 12. The constructor maps the root once and hands eleven of those views, plus the root, to
 * AbstractSlotBinding, then registers itself on the view. No variables are bound, so a binding
 * pass only resets the dirty flag.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.chip.ChipGroup;

public final class SlotBinding extends AbstractSlotBinding {
    public static final SparseIntArray bindingIndexes;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIndexes = sparseIntArray;
        // Slot 0 is left for the root, and every index here must stay below the 13 passed to
        // mapBindings.
        sparseIntArray.put(R.id.slot_check_box, 1);
        bindingIndexes.put(R.id.window_text, 2);
        bindingIndexes.put(R.id.hours_text, 3);
        bindingIndexes.put(R.id.chip_group, 4);
        bindingIndexes.put(R.id.price_text, 5);
        // Slot 6 feeds the base's plusFreeText field.
        bindingIndexes.put(R.id.coles_plus_free_text, 6);
        bindingIndexes.put(R.id.limit_banner_layout, 7);
        // Slot 8 is mapped but not passed to the base.
        bindingIndexes.put(R.id.icon, 8);
        bindingIndexes.put(R.id.banner_limit_title, 9);
        bindingIndexes.put(R.id.banner_limit_description, 10);
        bindingIndexes.put(R.id.view_all_slots, 11);
        bindingIndexes.put(R.id.bottom_divider, 12);
    }

    public SlotBinding(View view) {
        // 13 is the highest index, 12, plus one.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, bindingIndexes));
    }

    private SlotBinding(View view, Object[] views) {
        // For example, bannerLimitTitle receives views[9], the view with id banner_limit_title,
        // and slotCheckBox receives views[1], the view with id slot_check_box.
        super(null, view, (TextView) views[10], (TextView) views[9], (View) views[12], (ChipGroup) views[4], (TextView) views[6], (TextView) views[3], (ConstraintLayout) views[0], (ConstraintLayout) views[7], (TextView) views[5], (AppCompatCheckBox) views[1], (Button) views[11], (TextView) views[2]);
        // The icon is only type-checked; this binding does not keep it.
        ImageView icon = (ImageView) views[8];
        // Arguments follow the base constructor's order, not slot order. Slot 10 comes first, and
        // the root, slot 0, is seventh.
        // rootLayout is slot 0, so this clears the root's tag.
        this.rootLayout.setTag(null);
        // Lets the root view lead back to this binding through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is not held while a rebind is
        // requested.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
