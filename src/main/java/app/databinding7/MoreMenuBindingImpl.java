/*
 * Concrete binding for the plain more-menu layout. It maps the toolbar, list and navigation bar
 * into a four-slot array and passes slots 3 and 2 to the base class. No variables are bound, so a
 * rebind only clears dirtyFlags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.dorredor.android.dortatia.R;

public final class MoreMenuBindingImpl extends MoreMenuBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root ConstraintLayout; the toolbar in
        // slot 1 is mapped but not kept as a field.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.moreList, 2);
        viewIds.put(R.id.bottomNavBar, 3);
    }

    public MoreMenuBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    // The layout's views are mapped once and handed over here.
    private MoreMenuBindingImpl(View view, Object[] bindings) {
        super(null, view, (XmlBottomNavBar) bindings[3], (RecyclerView) bindings[2]);
        // This -1 value does not last, because invalidateAll below replaces it with 0x2.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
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
