/*
 * Binding for a store-search suggestions layout that has no bound data. It maps three views, keeps
 * the recycler view, and observes no values, so executeBindings only clears the pending bits.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;

public final class StoreSearchSuggestionsBinding extends RecyclerViewBinding {
    public static final SparseIntArray indexSundaySpecial = new SparseIntArray();
    public long dirtyFlags;

    public StoreSearchSuggestionsBinding(View view) {
        // Slot 0 is the root, and slots 1 and 2 come from the id map below, so three entries are
        // needed.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, StoreSearchSuggestionsBinding.indexSundaySpecial));
    }

    private StoreSearchSuggestionsBinding(View view, Object[] bindings) {
        super(null, view, ((RecyclerView) bindings[2]));
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 2, so hasPendingBindings stays true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    /**
     * Nothing is observed here, so every field change is rejected with false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so every id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        StoreSearchSuggestionsBinding.indexSundaySpecial.put(R.id.store_search_container_card_view, 1);
        StoreSearchSuggestionsBinding.indexSundaySpecial.put(R.id.store_search_suggestions_recycler_view, 2);
    }
}
