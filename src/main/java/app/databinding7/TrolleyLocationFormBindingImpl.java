/*
 * Concrete binding for the trolley location form. A 26-slot array is filled by mapping the ids
 * below, with slot 0 as the root LinearLayout, slot 1 as an inner ConstraintLayout and slot 2 as
 * the included trolley count layout; the constructor casts chosen slots into the base-class
 * fields. bindTrolleyCount turns the included layout into a StepperViewBinding and throws if a
 * required child is absent. No variables are bound, so executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.rocket.spinner.RocketSpinner;
import com.dorredor.android.core_ui.custom_views.progressbar.ProgressbarView;
import com.dorredor.android.core_ui.custom_views.spannabletextview.SpannableTextView;
import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.medallia.digital.mobilesdk.r4_2;

import viewbindings.StepperViewBinding;

public final class TrolleyLocationFormBindingImpl extends TrolleyLocationFormBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id's value is its slot in the array; several mapped views, such as headerLayout and
        // the divider ids, are never read from it.
        viewIds.put(R.id.trolleyCountLayout, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.headerLayout, 4);
        viewIds.put(R.id.description, 5);
        viewIds.put(R.id.divider, 6);
        viewIds.put(R.id.trolleyLocationLayout, 7);
        viewIds.put(R.id.trolleyLocationLabel, 8);
        viewIds.put(R.id.useMyLocation, 9);
        viewIds.put(R.id.streetNumber, 10);
        viewIds.put(R.id.inputStreetNumber, 11);
        viewIds.put(R.id.streetName, 12);
        viewIds.put(R.id.inputStreetName, 13);
        viewIds.put(R.id.suburb, 14);
        viewIds.put(R.id.inputSuburb, 15);
        viewIds.put(R.id.state, 16);
        viewIds.put(R.id.postcode, 17);
        viewIds.put(R.id.inputPostCode, 18);
        viewIds.put(R.id.comments, 19);
        viewIds.put(R.id.inputComments, 20);
        viewIds.put(R.id.comment_count, 21);
        viewIds.put(R.id.section_divider, 22);
        viewIds.put(R.id.submit, 23);
        viewIds.put(R.id.disclaimer, 24);
        viewIds.put(R.id.progressBarView, 25);
    }

    public TrolleyLocationFormBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 26, null, viewIds));
    }

    // The layout's views are mapped once and handed over here.
    private TrolleyLocationFormBindingImpl(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, so a slot moved in the table above must
        // move here too. Slot 2 is converted by bindTrolleyCount inside this call, so a missing
        // child view stops construction before any tag is set.
        super(null, view, (TextView) bindings[21], (SpannableTextView) bindings[5], (SpannableTextView) bindings[24], (TextInputEditText) bindings[20], (TextInputEditText) bindings[18], (TextInputEditText) bindings[13], (TextInputEditText) bindings[11], (TextInputEditText) bindings[15], (TextInputLayout) bindings[17], (ProgressbarView) bindings[25], (RocketSpinner) bindings[16], (Button) bindings[23], (MaterialToolbar) bindings[3], bindTrolleyCount(bindings[2]), (TextView) bindings[9]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included trolley count layout, which must hold a stepper and a trolley label.
    private static StepperViewBinding bindTrolleyCount(Object included) {
        if (included != null) {
            View root = (View) included;
            // The stepper is checked before the label, so when both are missing the error names
            // the stepper.
            StepperView stepper = (StepperView) r4_2.L(root, R.id.stepper);
            int missingId;
            if (stepper != null) {
                TextView trolleyLabel = (TextView) r4_2.L(root, R.id.trolleyLabel);
                if (trolleyLabel != null) {
                    return new StepperViewBinding(25, (ConstraintLayout) root, stepper, trolleyLabel);
                }
                missingId = R.id.trolleyLabel;
            } else {
                missingId = R.id.stepper;
            }
            // The missing id is turned into its resource name for the message; getResourceName
            // itself throws if the id is not a valid resource.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A null slot gives a null stepperView with no error.
        return null;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags go from -1 to 0x2 here and to 0 in executeBindings; onFieldChange and
            // setVariable never set bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
