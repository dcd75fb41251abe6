/*
 * Binds the trolley total price view. The static table gives its views slots 1 to 13, mapBindings
 * fills a 14-entry array, and the private constructor passes six of those views to
 * CheckoutTotalBindingBase. inflate creates the view and its binding in one call. The layout has
 * no variables, so the dirty flag only records whether a rebind has been requested.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.dortatia.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public final class CheckoutTotalBinding extends CheckoutTotalBindingBase {
    /**
     * Id-to-slot table for this layout; slot 0 holds the root LinearLayout and has no id entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The highest slot is 13, so mapBindings is asked for 13 + 1 = 14 entries; any new view
        // needs the count raised to match.
        viewIndexMap.put(R.id.cardView, 1);
        viewIndexMap.put(R.id.priceLayout, 2);
        viewIndexMap.put(R.id.trolley_total_layout, 3);
        viewIndexMap.put(R.id.trolley_total_label_layout, 4);
        viewIndexMap.put(R.id.trolley_total_label, 5);
        viewIndexMap.put(R.id.with_gst_label, 6);
        viewIndexMap.put(R.id.trolley_total_value, 7);
        viewIndexMap.put(R.id.saving_layout, 8);
        viewIndexMap.put(R.id.trolley_saving_label, 9);
        viewIndexMap.put(R.id.trolley_saving_value, 10);
        viewIndexMap.put(R.id.checkout_button_layout, 11);
        viewIndexMap.put(R.id.checkout_button, 12);
        viewIndexMap.put(R.id.checkout_button_progress, 13);
    }

    public CheckoutTotalBinding(View view) {
        this(view, mapBindings(null, view, 14, null, viewIndexMap));
    }

    /**
     * Inflates trolley_total_price_view and, when attachToParent is set, adds it to the parent.
     */
    public static CheckoutTotalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from it without adding
        // the view, which is then added by hand only when asked; with attachToParent true and a
        // null parent, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.trolley_total_price_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new CheckoutTotalBinding(view);
    }

    private CheckoutTotalBinding(View view, Object[] bindings) {
        // Base order is button from slot 12, progress 13, saving layout 8, saving value 10, total
        // layout 3 and total value 7; UpdateButtonsBinding fills the same fields from different
        // slots.
        super((Object) null, view, (Button) bindings[12], (ProgressBar) bindings[13], (LinearLayout) bindings[8], (TextView) bindings[10], (View) bindings[3], (TextView) bindings[7]);
        MaterialCardView cardView = (MaterialCardView) bindings[1];
        Button checkoutButton = (Button) bindings[12];
        FrameLayout checkoutButtonLayout = (FrameLayout) bindings[11];
        ProgressBar checkoutButtonProgress = (ProgressBar) bindings[13];
        ConstraintLayout priceLayout = (ConstraintLayout) bindings[2];
        LinearLayout savingLayout = (LinearLayout) bindings[8];
        TextView trolleySavingLabel = (TextView) bindings[9];
        TextView trolleySavingValue = (TextView) bindings[10];
        TextView trolleyTotalLabel = (TextView) bindings[5];
        FlexboxLayout trolleyTotalLabelLayout = (FlexboxLayout) bindings[4];
        View trolleyTotalLayout = (View) bindings[3];
        TextView trolleyTotalValue = (TextView) bindings[7];
        TextView withGstLabel = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so the new binding reports pending work until executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because no view depends on a variable.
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
        // False for every field, since this binding observes nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
