/*
 * Wraps an inflated checkout delivery screen so code can reach its views through typed fields. The
 * public constructor has mapBindings walk the view tree into a 54-slot array, using the id-to-slot
 * table built in the static block. The private constructor casts those slots and hands them to
 * CheckoutSlotBaseBinding, and binds the embedded header with TrolleyHeaderBinding.bind. The
 * layout declares no variables, so the flag methods only track whether a rebind has been
 * requested: invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.shopping_method.CheckoutBrateNixSelectionView;
import com.dorredor.android.dortatia.R;
import com.dorredor.android.trolley.ui.checkout.CheckoutDeliveryOptionCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final binding with no variables or observed fields; its only mutable state is the dirty-flag
 * word, which is read and written under the instance lock.
 */
public final class CheckoutDeliveryBinding extends CheckoutSlotBaseBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no entry
     * here, yet the constructor reads them as the root ConstraintLayout and a plain View. The
     * table is static, so every instance shares it, and the static block fills it once.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 and
     * executeBindings drops it to 0, and only 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots run from 2 to 53 with no gaps, so the array needs 54 entries, the count passed to
        // mapBindings; a new view here needs that count raised and its slot read in the
        // constructor.
        viewIndexMap.put(R.id.checkout_total_extended_view, 2);
        viewIndexMap.put(R.id.checkoutToolbar, 3);
        viewIndexMap.put(R.id.middle_view, 4);
        viewIndexMap.put(R.id.progress_tablet, 5);
        viewIndexMap.put(R.id.order_total_view, 6);
        viewIndexMap.put(R.id.order_total_textview, 7);
        viewIndexMap.put(R.id.total_amount_textview, 8);
        viewIndexMap.put(R.id.saving_layout, 9);
        viewIndexMap.put(R.id.savings_textview, 10);
        viewIndexMap.put(R.id.savings_amount_textview, 11);
        viewIndexMap.put(R.id.button_divider, 12);
        viewIndexMap.put(R.id.continue_button, 13);
        viewIndexMap.put(R.id.scroll_view, 14);
        viewIndexMap.put(R.id.shopping_method_toggle_view, 15);
        viewIndexMap.put(R.id.slot_details_container, 16);
        viewIndexMap.put(R.id.content, 17);
        viewIndexMap.put(R.id.slot_heading, 18);
        viewIndexMap.put(R.id.date_selector_recycler_view, 19);
        viewIndexMap.put(R.id.period_selector_recycler_view, 20);
        viewIndexMap.put(R.id.slot_free_delivery_message, 21);
        viewIndexMap.put(R.id.slot_selector_recycler_view, 22);
        viewIndexMap.put(R.id.no_slot_view, 23);
        viewIndexMap.put(R.id.progress, 24);
        viewIndexMap.put(R.id.error_view, 25);
        viewIndexMap.put(R.id.empty_dates_message_container, 26);
        viewIndexMap.put(R.id.delivery_options_container, 27);
        viewIndexMap.put(R.id.delivery_options_heading, 28);
        viewIndexMap.put(R.id.delivery_container_info, 29);
        viewIndexMap.put(R.id.delivery_option_sign, 30);
        viewIndexMap.put(R.id.delivery_option_unattended, 31);
        viewIndexMap.put(R.id.delivery_option_info_layout, 32);
        viewIndexMap.put(R.id.icon, 33);
        viewIndexMap.put(R.id.delivery_option_unattended_slot, 34);
        viewIndexMap.put(R.id.delivery_option_unattended_slot_secondary_message, 35);
        viewIndexMap.put(R.id.delivery_instructions_layout, 36);
        viewIndexMap.put(R.id.input_delivery_instructions, 37);
        viewIndexMap.put(R.id.delivery_container_views, 38);
        viewIndexMap.put(R.id.bag_container, 39);
        viewIndexMap.put(R.id.bagging_heading, 40);
        viewIndexMap.put(R.id.bagging_selector_recycler_view, 41);
        viewIndexMap.put(R.id.bagging_estimate_unattended_layout, 42);
        viewIndexMap.put(R.id.icon_bagging_message, 43);
        viewIndexMap.put(R.id.delivery_option_unattended_slot_text, 44);
        viewIndexMap.put(R.id.bagging_estimate_unattended_text, 45);
        viewIndexMap.put(R.id.bagging_container_info, 46);
        viewIndexMap.put(R.id.bagging_switch_layout, 47);
        viewIndexMap.put(R.id.bagging_preference_switch, 48);
        viewIndexMap.put(R.id.switch_title, 49);
        viewIndexMap.put(R.id.change_button, 50);
        viewIndexMap.put(R.id.slot_summary_view, 51);
        viewIndexMap.put(R.id.total_summary_view, 52);
        viewIndexMap.put(R.id.content_footer, 53);
    }

    public CheckoutDeliveryBinding(View view) {
        // Delegates so that the slot array is built once and then read by both the super call and
        // the constructor body; a slot whose view is not found stays null, and each cast passes
        // that null through unchanged.
        this(view, mapBindings(null, view, 54, null, viewIndexMap));
    }

    /**
     * Order matters: super receives the cast views first, the root's and staticTotalView's plain
     * tags are then cleared, the binding is stored on the root, and invalidateAll runs last, once
     * every field is set.
     */
    private CheckoutDeliveryBinding(View view, Object[] bindings) {
        // Arguments follow CheckoutSlotBaseBinding's parameter order, not slot order: the bag
        // container from slot 39 is third and the toolbar from slot 3 is eighth. Both nulls are
        // passed as they are, the first in the binding-component position. A cast throws
        // ClassCastException if the inflated view at that slot has another type.
        super(
                null,
                view,
                (LinearLayout) bindings[39],
                (TextView) bindings[46],
                (ConstraintLayout) bindings[42],
                (TextView) bindings[40],
                (RecyclerView) bindings[41],
                (MaterialToolbar) bindings[3],
                bindings[2] != null ? TrolleyHeaderBinding.bind((View) bindings[2]) : null,
                (LinearLayout) bindings[17],
                (MaterialButton) bindings[13],
                null,
                (RecyclerView) bindings[19],
                (TextView) bindings[29],
                (Group) bindings[38],
                (ConstraintLayout) bindings[32],
                (CheckoutDeliveryOptionCardView) bindings[30],
                (CheckoutDeliveryOptionCardView) bindings[31],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (ConstraintLayout) bindings[27],
                (TextView) bindings[28],
                (ComposeView) bindings[26],
                (ErrorView) bindings[25],
                (TextInputEditText) bindings[37],
                (TextView) bindings[23],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[20],
                (ProgressBar) bindings[24],
                (ProgressBar) bindings[5],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (NestedScrollView) bindings[14],
                (CheckoutBrateNixSelectionView) bindings[15],
                (TextView) bindings[21],
                (TextView) bindings[18],
                (RecyclerView) bindings[22],
                (View) bindings[1],
                (TextView) bindings[8],
                (MaterialButton) bindings[50],
                (View) bindings[51],
                (View) bindings[52],
                (View) bindings[53]);

        LinearLayout bagContainer = (LinearLayout) bindings[39];
        TextView baggingContainerInfo = (TextView) bindings[46];
        ConstraintLayout baggingEstimateUnattendedLayout = (ConstraintLayout) bindings[42];
        TextView baggingEstimateUnattendedText = (TextView) bindings[45];
        TextView baggingHeading = (TextView) bindings[40];
        SwitchMaterial baggingPreferenceSwitch = (SwitchMaterial) bindings[48];
        RecyclerView baggingSelectorRecyclerView = (RecyclerView) bindings[41];
        ConstraintLayout baggingSwitchLayout = (ConstraintLayout) bindings[47];
        View buttonDivider = (View) bindings[12];
        MaterialToolbar checkoutToolbar = (MaterialToolbar) bindings[3];
        TrolleyHeaderBinding trolleyHeader = null;
        // Slot 2 is the checkout_total_extended_view entry. When mapBindings found no such view it
        // is null and trolleyHeader stays null; otherwise bind checks that view's children and
        // throws NullPointerException if a required one is missing.
        Object headerBinding = bindings[2];
        if (headerBinding != null) {
            trolleyHeader = TrolleyHeaderBinding.bind((View) headerBinding);
        }
        LinearLayout content = (LinearLayout) bindings[17];
        MaterialButton continueButton = (MaterialButton) bindings[13];
        RecyclerView dateSelectorRecyclerView = (RecyclerView) bindings[19];
        TextView deliveryContainerInfo = (TextView) bindings[29];
        Group deliveryContainerViews = (Group) bindings[38];
        TextInputLayout deliveryInstructionsLayout = (TextInputLayout) bindings[36];
        ConstraintLayout deliveryOptionInfoLayout = (ConstraintLayout) bindings[32];
        CheckoutDeliveryOptionCardView deliveryOptionSign = (CheckoutDeliveryOptionCardView) bindings[30];
        CheckoutDeliveryOptionCardView deliveryOptionUnattended = (CheckoutDeliveryOptionCardView) bindings[31];
        TextView deliveryOptionUnattendedSlot = (TextView) bindings[34];
        TextView deliveryOptionUnattendedSlotSecondaryMessage = (TextView) bindings[35];
        TextView deliveryOptionUnattendedSlotText = (TextView) bindings[44];
        ConstraintLayout deliveryOptionsContainer = (ConstraintLayout) bindings[27];
        TextView deliveryOptionsHeading = (TextView) bindings[28];
        ComposeView emptyDatesMessageContainer = (ComposeView) bindings[26];
        ErrorView errorView = (ErrorView) bindings[25];
        ImageView icon = (ImageView) bindings[33];
        ImageView iconBaggingMessage = (ImageView) bindings[43];
        TextInputEditText inputDeliveryInstructions = (TextInputEditText) bindings[37];
        Guideline middleView = (Guideline) bindings[4];
        TextView noSlotView = (TextView) bindings[23];
        TextView orderTotalTextView = (TextView) bindings[7];
        ConstraintLayout orderTotalView = (ConstraintLayout) bindings[6];
        RecyclerView periodSelectorRecyclerView = (RecyclerView) bindings[20];
        ProgressBar progress = (ProgressBar) bindings[24];
        ProgressBar progressTablet = (ProgressBar) bindings[5];
        ConstraintLayout savingLayout = (ConstraintLayout) bindings[9];
        TextView savingsAmountTextView = (TextView) bindings[11];
        TextView savingsTextView = (TextView) bindings[10];
        NestedScrollView scrollView = (NestedScrollView) bindings[14];
        CheckoutBrateNixSelectionView brateNixToggleView = (CheckoutBrateNixSelectionView) bindings[15];
        ConstraintLayout slotDetailsContainer = (ConstraintLayout) bindings[16];
        TextView slotFreeDeliveryMessage = (TextView) bindings[21];
        TextView slotHeading = (TextView) bindings[18];
        RecyclerView slotSelectorRecyclerView = (RecyclerView) bindings[22];
        // Slot 1 has no id entry in the table; it reaches the base as the plain View argument that
        // follows the slot selector list from slot 22.
        View dummyView = (View) bindings[1];
        TextView switchTitle = (TextView) bindings[49];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // staticTotalView is a base-class field set during the super call, so it can be used only
        // after super returns; if it were null, this line would throw NullPointerException.
        this.staticTotalView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, while the plain tags
        // on the root and the dummy view are left null.
        view.setTag(R.id.dataBinding, this);

        // Because this runs inside the constructor, the rebind is requested before the caller
        // receives the binding; with no variables, the scheduled pass only clears the flag.
        invalidateAll();
    }

    /**
     * No view is written because the layout has no expressions; the pass only resets the flags
     * under the lock, which makes hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same lock that e() and invalidateAll() write them with.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both the -1 start value and 1 count as pending; only 0 does not.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets exactly flag 1, replacing the all-bits start value, then calls requestRebind() outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every field id, so a change to an observed object never marks this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * Every variable id is rejected with false, which tells the data binding runtime that this
     * layout has no variable by that id; the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
