/*
 * Binds the same two view ids as ContinueButtonBinding, but passes both the button from slot 1 and
 * the progress bar from slot 2 to ProgressButtonBindingBase. The constructor then clears the
 * root's tag, registers the binding on the view and marks it dirty. The other overrides only
 * manage that flag.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;

public final class ContinueLoadingBinding extends ProgressButtonBindingBase {
    /**
     * Created when the class loads and filled in the static block below, so it is complete before
     * any constructor reads it.
     */
    public static final SparseIntArray bindingIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        bindingIndexes.put(R.id.continue_button, 1);
        bindingIndexes.put(R.id.progress_loading, 2);
    }

    public ContinueLoadingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, bindingIndexes));
    }

    private ContinueLoadingBinding(View view, Object[] views) {
        // These indexes must match the table: 1 is continue_button and 2 is progress_loading.
        super(null, view, (MaterialButton) views[1], (ProgressBar) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Changes dirtyFlags from -1 to 1 and requests a rebind.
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
