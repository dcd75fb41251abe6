/*
 * Binds the full trolley item details layout to ProductDetailsBindingBase. mapBindings fills 12
 * slots from viewIds, with slot 0 being the root found by its tag. The private constructor passes
 * ten slots to the base, clears the root tag, attaches itself to the root view and requests a
 * first run. With no variables or observed fields, dirtyFlags only moves between 1 after
 * invalidation and 0 after executeBindings.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.FlexibleTextViewLayout;
import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;

public final class TrolleyItemDetailsBinding extends ProductDetailsBindingBase {
    public long dirtyFlags;

    public TrolleyItemDetailsBinding(View view) {
        // 12 is one more than the highest slot, 11 for divider_bottom.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIds));
    }

    private TrolleyItemDetailsBinding(View view, Object[] objArr) {
        super(null, view, (View) objArr[10], (FlexibleTextViewLayout) objArr[5], (TextView) objArr[9], (ConstraintLayout) objArr[8], (View) objArr[11], (MaterialButton) objArr[7], (ConstraintLayout) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (MaterialButton) objArr[6]);
        // Each cast must match the view at its slot. For example, button_group is slot 5, so
        // objArr[5] is cast to FlexibleTextViewLayout; slot 0 is the root ConstraintLayout.
        // -1 sets every bit, and invalidateAll() below then replaces it with 1.
        dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Lets ViewDataBinding find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a binding run rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole run, since there are no expressions to apply.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIds = viewIdMap;
        viewIdMap.put(R.id.section_title, 1);
        // divider1 takes slot 2, so every later id sits one slot higher than in
        // TrolleyItemDetailsCompactBinding.
        viewIdMap.put(R.id.divider1, 2);
        viewIdMap.put(R.id.section_details, 3);
        viewIdMap.put(R.id.section_subtitle, 4);
        viewIdMap.put(R.id.button_group, 5);
        viewIdMap.put(R.id.update_quantity, 6);
        viewIdMap.put(R.id.remove_all, 7);
        viewIdMap.put(R.id.change_message_wrapper, 8);
        viewIdMap.put(R.id.change_message, 9);
        viewIdMap.put(R.id.bottom_padding, 10);
        viewIdMap.put(R.id.divider_bottom, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId returns false.
        return false;
    }
}
