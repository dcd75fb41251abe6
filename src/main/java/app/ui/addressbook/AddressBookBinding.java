/*
 * Binding for the delivery address book layout. A static table maps eight view ids to slots 3 to
 * 10, and ViewDataBinding.mapBindings fills an eleven-slot array from the root view. The
 * constructor casts those slots into the base class fields, tags itself on the root and
 * invalidates. It declares no variables, so a rebind only clears the dirty flags.
 */
package app.ui.addressbook;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewUtils;

public final class AddressBookBinding extends AddressBookBindingBase {

    public long dirtyFlags;
    /**
     * Values are slot indices into the mapped array. Slots 0, 1 and 2 are not listed, yet the
     * constructor reads all three and accepts null only for slot 2.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.delivery_address_toolbar, 3);
        viewIdIndices.put(R.id.delivery_address_book_layout_success, 4);
        viewIdIndices.put(R.id.delivery_address_book_recycler_view, 5);
        viewIdIndices.put(R.id.delivery_address_book_save_delivery_address_button, 6);
        viewIdIndices.put(R.id.delivery_address_book_layout_loading, 7);
        viewIdIndices.put(R.id.delivery_address_book_layout_failure, 8);
        viewIdIndices.put(R.id.delivery_address_book_error, 9);
        viewIdIndices.put(R.id.delivery_address_book_layout_empty, 10);
    }

    public AddressBookBinding(View view) {
        // 11 is the array length, covering slots 0 through 10.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIdIndices));
    }

    // Receives the views mapped from the layout so they can be passed to the base binding.
    private AddressBookBinding(View view, Object[] bindings) {
        super(null, view, (ErrorView) bindings[9], (ComposeView) bindings[10], (ConstraintLayout) bindings[8],
                (FrameLayout) bindings[7], (LinearLayout) bindings[4], (RecyclerView) bindings[5],
                (Button) bindings[6], (LinearLayout) bindings[1], (MaterialToolbar) bindings[3]);
        // -1 sets every bit; invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        Object included = bindings[2];
        // Slot 2 may be empty, so ViewUtils.bind is called only when a view was mapped there.
        if (included != null) {
            ViewUtils.bind((View) included);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding step, since there are no variables or
            // observed fields; hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variableId is refused.
        return false;
    }
}
