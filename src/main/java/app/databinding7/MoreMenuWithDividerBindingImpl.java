/*
 * Variant more-menu binding for a layout with a guideline, a divider and a navigation container,
 * sharing the MoreMenuBinding fields. Its seven-slot array puts the navigation bar in slot 6
 * instead of slot 3, so the constructor's slot indices must follow this table. Otherwise its
 * binding cycle matches the plain variant.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.dorredor.android.dortatia.R;

public final class MoreMenuWithDividerBindingImpl extends MoreMenuBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Of the six mapped views, only the list and the navigation bar become fields; the rest
        // are mapped but not kept.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.moreList, 2);
        viewIds.put(R.id.guideline, 3);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.moreNavContainer, 5);
        viewIds.put(R.id.bottomNavBar, 6);
    }

    public MoreMenuWithDividerBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
    }

    // The layout's views are mapped once and handed over here.
    private MoreMenuWithDividerBindingImpl(View view, Object[] bindings) {
        super(null, view, (XmlBottomNavBar) bindings[6], (RecyclerView) bindings[2]);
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
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // zero.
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
