/*
 * Binds the inflated checkout slot layout to the fields of CheckoutSlotBaseBinding. The public
 * constructor has mapBindings collect the views into a 49-entry array using viewIds. The private
 * constructor then casts each entry into the base constructor, clears the root tags, attaches
 * itself to the root view and requests a first run. After that, dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under
 * this object's lock.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.shopping_method.CheckoutBrateNixSelectionView;
import com.dorredor.android.trolley.ui.checkout.CheckoutDeliveryOptionCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class CheckoutSlotSelectionBinding extends CheckoutSlotBaseBinding {
    /**
     * After construction this is only ever 1 (a binding run is due) or 0 (none is).
     */
    public long dirtyFlags;

    public CheckoutSlotSelectionBinding(View view) {
        // 49 is one more than the highest slot in viewIds, 48 for content_footer, so every mapped
        // id has a place in the array. The includes argument is null, so checkoutTotalExtended is
        // bound by hand from the view in slot 2.
        this(view, ViewDataBinding.mapBindings(null, view, 49, null, viewIds));
    }

    private CheckoutSlotSelectionBinding(View view, Object[] objArr) {
        super(null, view, (LinearLayout) objArr[38], (TextView) objArr[44], (ConstraintLayout) objArr[41], (TextView) objArr[39], (RecyclerView) objArr[40], (MaterialToolbar) objArr[3], objArr[2] != null ? TrolleyHeaderBinding.bind((View) objArr[2]) : null, (LinearLayout) objArr[16], (MaterialButton) objArr[5], (CoordinatorLayout) objArr[1], (RecyclerView) objArr[18], (TextView) objArr[28], (Group) objArr[37], (ConstraintLayout) objArr[31], (CheckoutDeliveryOptionCardView) objArr[29], (CheckoutDeliveryOptionCardView) objArr[30], (TextView) objArr[33], (TextView) objArr[34], (ConstraintLayout) objArr[26], (TextView) objArr[27], (ComposeView) objArr[25], (ErrorView) objArr[24], (TextInputEditText) objArr[36], (TextView) objArr[22], (TextView) objArr[8], (ConstraintLayout) objArr[7], (RecyclerView) objArr[19], (ProgressBar) objArr[23], null, (ConstraintLayout) objArr[10], (TextView) objArr[12], (TextView) objArr[11], (NestedScrollView) objArr[13], (CheckoutBrateNixSelectionView) objArr[14], (TextView) objArr[20], (TextView) objArr[17], (RecyclerView) objArr[21], (View) objArr[4], (TextView) objArr[9], (MaterialButton) objArr[45], (View) objArr[46], (View) objArr[47], (View) objArr[48]);
        // Each cast reads the slot its id holds in viewIds. For example, continue_button is 5, so
        // objArr[5] becomes continueButton. checkoutTotalExtended is bound only when slot 2 is
        // present, and secondaryProgressBar is always null.
        // -1 sets every bit, and invalidateAll() below then replaces it with 1.
        dirtyFlags = -1;
        ((CoordinatorLayout) objArr[1]).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding. ViewDataBinding looks there
        // to return the existing binding for a view instead of creating another.
        view.setTag(com.dorredor.android.dortatia.R.id.dataBinding, this);
        // Called last, once every field is set, because requestRebind can lead to executeBindings
        // on this object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locks on this object, as hasPendingBindings and executeBindings do, so a reset here
        // cannot interleave with their reads and writes of the flag.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a binding run rather than running it now, so several invalidations before it
        // runs lead to one executeBindings call.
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
        // Clearing the flag is the whole binding run: there are no expressions, so no view is
        // touched here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The base constructor declared zero local fields, so no change can arrive for any
        // localFieldId. Returning false reports that nothing needs rebinding.
        return false;
    }

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the root
     * ConstraintLayout and the CoordinatorLayout, are absent here, so mapBindings finds them
     * through their layout tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIds = viewIdMap;
        viewIdMap.put(com.dorredor.android.dortatia.R.id.checkout_total_extended_view, 2);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.checkoutToolbar, 3);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.static_total_view, 4);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.continue_button, 5);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.button_divider, 6);
        // The slot numbers must agree with the casts in the constructor. For example,
        // order_total_view at 7 is read as a ConstraintLayout, so mapping a different view type to
        // 7 throws ClassCastException when the binding is built.
        viewIdMap.put(com.dorredor.android.dortatia.R.id.order_total_view, 7);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.order_total_textview, 8);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.total_amount_textview, 9);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.saving_layout, 10);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.savings_textview, 11);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.savings_amount_textview, 12);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.scroll_view, 13);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.shopping_method_toggle_view, 14);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.slot_details_container, 15);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.content, 16);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.slot_heading, 17);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.date_selector_recycler_view, 18);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.period_selector_recycler_view, 19);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.slot_free_delivery_message, 20);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.slot_selector_recycler_view, 21);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.no_slot_view, 22);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.progress, 23);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.error_view, 24);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.empty_dates_message_container, 25);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_options_container, 26);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_options_heading, 27);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_container_info, 28);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_option_sign, 29);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_option_unattended, 30);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_option_info_layout, 31);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.icon, 32);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_option_unattended_slot, 33);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_option_unattended_slot_secondary_message, 34);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_instructions_layout, 35);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.input_delivery_instructions, 36);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_container_views, 37);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.bag_container, 38);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.bagging_heading, 39);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.bagging_selector_recycler_view, 40);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.bagging_estimate_unattended_layout, 41);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.icon_bagging_message, 42);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.delivery_option_unattended_slot_text, 43);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.bagging_container_info, 44);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.change_button, 45);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.slot_summary_view, 46);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.total_summary_view, 47);
        viewIdMap.put(com.dorredor.android.dortatia.R.id.content_footer, 48);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is rejected and false tells the caller
        // nothing was stored.
        return false;
    }
}
