/*
 * Data binding for the search-suggestions layout. It finds the root, card, recycler view and
 * scanner button through mapBindings and tags the root with this binding. Nothing is data bound,
 * so the single rebind that the constructor schedules only clears the dirty flags, and field
 * changes are always rejected.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SearchSuggestionsBinding extends AbstractSearchSuggestionsBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root CoordinatorLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_container_card_view, 1);
        viewIdMap.put(R.id.search_suggestions_recycler_view, 2);
        viewIdMap.put(R.id.barcode_scanner_fab, 3);
    }

    public long dirtyFlags = -1L;

    public SearchSuggestionsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private SearchSuggestionsBinding(View view, Object[] mapBindings) {
        // Only the button (slot 3) and the recycler view (slot 2) are kept, as fields on the base
        // class.
        super(null, view, (FloatingActionButton) mapBindings[3], (RecyclerView) mapBindings[2]);
        MaterialCardView materialCardView = (MaterialCardView) mapBindings[1];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mapBindings[0];
        coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
