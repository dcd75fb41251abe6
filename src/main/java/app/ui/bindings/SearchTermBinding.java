/*
 * Data binding for one search-term row. It finds the root, term text and add-to-list button
 * through mapBindings and tags the root with this binding. Nothing is data bound, so rebinds and
 * field changes do no view work.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class SearchTermBinding extends AbstractSearchTermBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 is the term text and slot 2 the button; slot 0 is the root LinearLayout.
        viewIdMap.put(R.id.search_term, 1);
        viewIdMap.put(R.id.add_to_list_button, 2);
    }

    public long dirtyFlags = -1L;

    public SearchTermBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private SearchTermBinding(View view, Object[] mapBindings) {
        // The base constructor takes the button first, so slot 2 becomes addToListButton and slot
        // 1 becomes searchTermText.
        super(null, view, (TextView) mapBindings[2], (TextView) mapBindings[1]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is data bound, so this only clears the bit set by invalidateAll().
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
            // The single bit only marks a rebind as pending.
            this.dirtyFlags = 1;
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
