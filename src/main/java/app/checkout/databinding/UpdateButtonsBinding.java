/*
 * Binds the update buttons layout into the same CheckoutTotalBindingBase fields as the trolley
 * total binding, so callers can treat both alike. The static table gives twelve ids slots 1 to 12,
 * and mapBindings fills a 13-entry array with the root LinearLayout in slot 0. The constructor
 * passes six slots up, clears the root's plain tag, stores the binding and requests a rebind. With
 * no variables, the flag only records that a rebind is pending.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

public final class UpdateButtonsBinding extends CheckoutTotalBindingBase {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // In this layout the button comes before the price block, so checkout_button is slot 3
        // here and slot 12 in CheckoutTotalBinding; slot numbers belong to one layout and cannot
        // be shared.
        viewIndexMap.put(R.id.cardView, 1);
        viewIndexMap.put(R.id.checkout_button_layout, 2);
        viewIndexMap.put(R.id.checkout_button, 3);
        viewIndexMap.put(R.id.checkout_button_progress, 4);
        viewIndexMap.put(R.id.priceLayout, 5);
        viewIndexMap.put(R.id.trolley_total_layout, 6);
        viewIndexMap.put(R.id.trolley_total_label, 7);
        viewIndexMap.put(R.id.trolley_total_value, 8);
        viewIndexMap.put(R.id.saving_layout, 9);
        viewIndexMap.put(R.id.trolley_saving_label, 10);
        viewIndexMap.put(R.id.trolley_saving_value, 11);
        viewIndexMap.put(R.id.update_buttons_flow, 12);
    }

    public UpdateButtonsBinding(View view) {
        this(view, mapBindings(null, view, 13, null, viewIndexMap));
    }

    private UpdateButtonsBinding(View view, Object[] bindings) {
        // Base order is button from slot 3, progress 4, saving layout 9, saving value 11, total
        // layout 6 and total value 8.
        super((Object) null, view, (Button) bindings[3], (ProgressBar) bindings[4], (LinearLayout) bindings[9], (TextView) bindings[11], (View) bindings[6], (TextView) bindings[8]);
        MaterialCardView cardView = (MaterialCardView) bindings[1];
        Button checkoutButton = (Button) bindings[3];
        FrameLayout checkoutButtonLayout = (FrameLayout) bindings[2];
        ProgressBar checkoutButtonProgress = (ProgressBar) bindings[4];
        ConstraintLayout priceLayout = (ConstraintLayout) bindings[5];
        LinearLayout savingLayout = (LinearLayout) bindings[9];
        TextView trolleySavingLabel = (TextView) bindings[10];
        TextView trolleySavingValue = (TextView) bindings[11];
        TextView trolleyTotalLabel = (TextView) bindings[7];
        View trolleyTotalLayout = (View) bindings[6];
        TextView trolleyTotalValue = (TextView) bindings[8];
        // update_buttons_flow, in slot 12, has no base field, so callers cannot reach it through
        // the binding.
        Flow updateButtonsFlow = (Flow) bindings[12];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only, since the layout has no expressions.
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
