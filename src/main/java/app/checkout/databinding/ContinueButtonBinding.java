/*
 * Binds a continue-button layout. A static table maps two view ids to slots, and the constructor
 * maps the root's views once into an array and gives the button in slot 1 to the base. As in the
 * other bindings here, executeBindings, hasPendingBindings and invalidateAll only manage the dirty
 * flag, and no variables or field changes are handled.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;

public final class ContinueButtonBinding extends AbstractContinueButtonBinding {
    /**
     * Slot 0 is not in the table; the constructor casts it to ConstraintLayout as the root.
     */
    public static final SparseIntArray bindingIndexes;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIndexes = sparseIntArray;
        sparseIntArray.put(R.id.continue_button, 1);
        bindingIndexes.put(R.id.progress_loading, 2);
    }

    public ContinueButtonBinding(View view) {
        // 3 is the highest table index, 2, plus one, so the slot for progress_loading fits in the
        // array.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, bindingIndexes));
    }

    private ContinueButtonBinding(View view, Object[] views) {
        super(null, view, (MaterialButton) views[1]);
        MaterialButton continueButton = (MaterialButton) views[1];
        // The progress bar is only type-checked; this binding does not keep it.
        ProgressBar progressBar = (ProgressBar) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so it can be found again from the root view.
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
