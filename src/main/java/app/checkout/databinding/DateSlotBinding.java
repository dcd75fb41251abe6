/*
 * Binds one date slot item. mapBindings fills a five-entry array, and the root card and three
 * checked text views go to DateSlotBindingBase. The constructor then stores the binding on the
 * root and marks it for a rebind. With no layout variables, the flag methods only track whether a
 * rebind was requested.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

public final class DateSlotBinding extends DateSlotBindingBase {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 come from ids and the root card sits in slot 0, which is why mapBindings is
        // asked for five slots.
        viewIndexMap.put(R.id.dummy_view, 1);
        viewIndexMap.put(R.id.day_text_view, 2);
        viewIndexMap.put(R.id.date_text_view, 3);
        viewIndexMap.put(R.id.slot_text_view, 4);
    }

    public DateSlotBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIndexMap));
    }

    private DateSlotBinding(View view, Object[] bindings) {
        super(null, (view), (MaterialCardView) bindings[0], (CheckedTextView) bindings[3], (CheckedTextView) bindings[2], (CheckedTextView) bindings[4]);
        MaterialCardView cardView = (MaterialCardView) bindings[0];
        CheckedTextView dateTextView = (CheckedTextView) bindings[3];
        CheckedTextView dayTextView = (CheckedTextView) bindings[2];
        // dummy_view is read as a plain TextView, while the base's three texts are
        // CheckedTextView; a layout change to another type makes these casts throw
        // ClassCastException.
        TextView dummyView = (TextView) bindings[1];
        View view2 = view;
        // The base order is card, date, day, slot, while the slots read are 0, 3, 2, 4.
        // cardView is slot 0, so this clears the root card's plain tag.
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, since the layout has no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
