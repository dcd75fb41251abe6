/*
 * Binds a row layout holding a check box, an icon, an action button and two text views. Each view
 * is looked up once in the constructor and handed to BrateNixBaseBinding. There are no variables
 * or observable fields, so the only state is dirtyFlags: -1 after construction begins, 1 after
 * invalidateAll, and 0 after executeBindings. hasPendingBindings reports any nonzero value, and
 * every read or write of dirtyFlags holds the instance lock.
 */
package app.dranetor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import views.ViewUtils;

public final class BrateNixItemBinding extends BrateNixBaseBinding {
    /**
     * Gives each view id its slot in the array from mapBindings. Only slots 2 to 6 are listed;
     * slots 0 and 1 are filled by mapBindings without entries here, so the array has 7 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.shopping_method_checked, 2);
        sparseIntArray.put(R.id.shopping_method_icon, 3);
        sparseIntArray.put(R.id.shopping_method_action_button, 4);
        sparseIntArray.put(R.id.shopping_method_label, 5);
        sparseIntArray.put(R.id.shopping_method_location, 6);
    }

    public BrateNixItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_IDS));
    }

    private BrateNixItemBinding(View view, Object[] bindings) {
        // The casts follow VIEW_IDS: slot 2 is the check box, 3 the icon, 4 the action button, 5
        // and 6 the two texts. Slot 0 is the root ConstraintLayout.
        super(null, view, (ConstraintLayout) bindings[0],  (ImageButton) bindings[4], (MaterialCheckBox) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]);
        // All bits are set here. invalidateAll() below replaces this with 1.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        Object toolbarBinding = bindings[1];
        // Slot 1 can be null, so ViewUtils.detach is called only with a view.
        if (toolbarBinding != null) {
            ViewUtils.detach((View) toolbarBinding);
        }
        // Storing this under R.id.dataBinding lets a binding lookup on the root view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // whether any binding is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // executes the pending bindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // no observable fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
