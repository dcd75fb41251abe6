package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;

public final class SearchTermBinding extends AbstractSearchTermBinding {

    /**
     * Slot numbers must match the casts below: 1 is the search term and 2 the button.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.search_term, 1);
        viewIdMap.put(R.ViewIds.add_to_list_button, 2);
    }

    public long dirtyFlags = -1L;

    public SearchTermBinding(View view) {
        this(view, p_2.l(view, 3, null, viewIdMap));
    }

    private SearchTermBinding(View view, Object[] mapBindings) {
        // The button (slot 2) comes first, matching the base constructor's order.
        super(null, view, (TextView) mapBindings[2], (TextView) mapBindings[1]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Nothing is data bound, so this only clears the bit set by j().
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observables, so every change notice is refused.
        return false;
    }
}
