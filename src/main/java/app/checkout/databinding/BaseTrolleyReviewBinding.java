/*
 * Declares the shape shared by the two trolley review bindings: a card, a continue-button binding,
 * a trolley list binding, a substitute preference binding and a toolbar. Each field is final and
 * set once, and each subclass picks these out of its own slot array.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class BaseTrolleyReviewBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AbstractContinueButtonBinding bottomButton;
    public final AbstractTrolleyListBinding substituteTrolley;
    public final LayoutSubstitutePreferenceBinding substitutePreference;
    public final MaterialToolbar toolbar;

    /**
     * The arguments do not follow the field order: the substitute preference comes before the
     * trolley list binding.
     */
    public BaseTrolleyReviewBinding(Object obj, View view, MaterialCardView materialCardView, AbstractContinueButtonBinding abstractContinueButtonBinding, LayoutSubstitutePreferenceBinding substitutePreference, AbstractTrolleyListBinding abstractTrolleyListBinding, MaterialToolbar materialToolbar) {
        // The 2 is the number of observable local fields; both subclasses handle localFieldId 0
        // and 1 in onFieldChange and return false for any other id.
        super(obj, view, 2);
        this.cardView = materialCardView;
        this.bottomButton = abstractContinueButtonBinding;
        this.substitutePreference = substitutePreference;
        this.substituteTrolley = abstractTrolleyListBinding;
        this.toolbar = materialToolbar;
    }
}
