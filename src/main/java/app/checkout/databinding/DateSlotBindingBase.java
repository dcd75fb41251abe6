/*
 * Keeps the date slot card and its day, date and slot texts as final fields, each set once by the
 * constructor; the 0 passed up means no observable local fields.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DateSlotBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final CheckedTextView dateTextView;
    public final CheckedTextView dayTextView;
    public final CheckedTextView slotTextView;

    public DateSlotBindingBase(Object bindingComponent, View root, MaterialCardView cardView2, CheckedTextView dateTextView2, CheckedTextView dayTextView2, CheckedTextView slotTextView2) {
        super(bindingComponent, root, 0);
        this.cardView = cardView2;
        this.dateTextView = dateTextView2;
        this.dayTextView = dayTextView2;
        this.slotTextView = slotTextView2;
    }
}
