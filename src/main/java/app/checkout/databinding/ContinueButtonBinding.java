package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Uses the same three-slot layout as the loading variant but keeps only the button.
 */
public final class ContinueButtonBinding extends AbstractContinueButtonBinding {
    public static final SparseIntArray bindingIndexes;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIndexes = sparseIntArray;
        // Slot 1 is the button and slot 2 the progress bar. With the root at slot 0 the
        // constructor asks for 3 slots.
        sparseIntArray.put(R.ViewIds.continue_button, 1);
        bindingIndexes.put(R.ViewIds.progress_loading, 2);
    }

    public ContinueButtonBinding(View view) {
        Object[] views = p_2.l(view, 3, null, bindingIndexes);
        MaterialButton continueButton = (MaterialButton) views[1];
        // The progress bar is only type-checked; this binding does not keep it.
        ProgressBar progressBar = (ProgressBar) views[2];
        super(null, view, continueButton);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Sets dirtyFlags to 1, replacing the initial -1.
        j();
    }

    @Override // androidx.databinding.p_2
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.p_2
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.p_2
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override // androidx.databinding.p_2
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
