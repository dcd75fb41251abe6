/*
 * Concrete binding for the label layout that maps a root LinearLayout and one text view. It has no
 * variables, so executeBindings only clears the dirty flags. Unlike the other bindings here,
 * invalidateAll marks bit 0x1.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class LabelBindingImpl extends LabelBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The text view fills slot 1 of a two-slot array; slot 0 is the root, whose tag the
        // constructor clears.
        viewIds.put(R.id.textView, 1);
    }

    public LabelBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    // The layout's views are mapped once and handed over here.
    private LabelBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with 0x1 and requests a rebind, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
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
            dirtyFlags = 0x1L;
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
