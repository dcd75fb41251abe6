/*
 * Binds the compact trolley item details layout to the same base class as
 * TrolleyItemDetailsBinding. This layout has no divider1, so viewIds runs from 1 to 10 and
 * mapBindings fills an 11-slot array. The constructor passes the same ten views in the same order,
 * then clears the root tag, attaches itself to the root view and requests a first run.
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

public final class TrolleyItemDetailsCompactBinding extends ProductDetailsBindingBase {
    public long dirtyFlags;

    public TrolleyItemDetailsCompactBinding(View view) {
        // 11 is one more than the highest slot, 10 for divider_bottom.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIds));
    }

    private TrolleyItemDetailsCompactBinding(View view, Object[] objArr) {
        super(null, view, (View) objArr[9], (FlexibleTextViewLayout) objArr[4], (TextView) objArr[8], (ConstraintLayout) objArr[7], (View) objArr[10], (MaterialButton) objArr[6], (ConstraintLayout) objArr[2], (TextView) objArr[3], (TextView) objArr[1], (MaterialButton) objArr[5]);
        // The casts read the compact slot numbers, so objArr[4] is the FlexibleTextViewLayout
        // here, not objArr[5].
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole run, since there are no expressions.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed, so false is returned for every id.
        return false;
    }

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIds = viewIdMap;
        viewIdMap.put(R.id.section_title, 1);
        viewIdMap.put(R.id.section_details, 2);
        viewIdMap.put(R.id.section_subtitle, 3);
        viewIdMap.put(R.id.button_group, 4);
        // update_quantity is slot 5 here but 6 in the full layout; both classes pass it as the
        // last constructor argument.
        viewIdMap.put(R.id.update_quantity, 5);
        viewIdMap.put(R.id.remove_all, 6);
        viewIdMap.put(R.id.change_message_wrapper, 7);
        viewIdMap.put(R.id.change_message, 8);
        viewIdMap.put(R.id.bottom_padding, 9);
        viewIdMap.put(R.id.divider_bottom, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variableId is rejected.
        return false;
    }
}
