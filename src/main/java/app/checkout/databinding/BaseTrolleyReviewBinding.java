package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.support2.ViewHelper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the fields shared by the trolley review layouts. cardView is null when a subclass passes
 * none, as CheckoutTrolleyReviewBinding always does.
 */
public abstract class BaseTrolleyReviewBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AbstractContinueButtonBinding bottomButton;
    public final AbstractTrolleyListBinding substituteTrolley;
    public final ViewHelper substitutePreference;
    public final MaterialToolbar toolbar;

    /**
     * The arguments do not follow the field order: the ViewHelper comes before the trolley list
     * binding.
     */
    public BaseTrolleyReviewBinding(Object obj, View view, MaterialCardView materialCardView, AbstractContinueButtonBinding abstractContinueButtonBinding, ViewHelper viewHelper, AbstractTrolleyListBinding abstractTrolleyListBinding, MaterialToolbar materialToolbar) {
        super(obj, view, 2);
        this.cardView = materialCardView;
        this.bottomButton = abstractContinueButtonBinding;
        this.substitutePreference = viewHelper;
        this.substituteTrolley = abstractTrolleyListBinding;
        this.toolbar = materialToolbar;
    }
}
