/*
 * Concrete binding for the logged-out account layout that maps its views once, binds an included
 * layout and keeps a dirty-flag word, but binds no variables. The constructor ends with
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then only
 * clears the flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import includes.IncludedLayout;

public final class AccountLoggedOutBindingImpl extends AccountLoggedOutBinding {

    public long dirtyFlags;

    /**
     * Maps view ids to slots in the four-slot bindings array; the constructor reads slot 0 as
     * profileLayout and slot 1 as the included layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.coles_account_logged_out_profile, 2);
        viewIds.put(R.id.coles_account_logged_out_label, 3);
    }

    public AccountLoggedOutBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    // The layout's views are mapped once and handed over here.
    private AccountLoggedOutBindingImpl(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        profileLayout.setTag((Object) null);
        // Slot 1 holds the included layout's root, which is bound only when it is present.
        Object included = bindings[1];
        if (included != null) {
            IncludedLayout.bind((View) included);
        }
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
