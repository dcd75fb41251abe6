package injection;

import app.di.CoreComponent;

import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley;
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewFragment;

/**
 * Collects what the trolley review screen's component is built from.
 */
public final class TrolleyReviewComponentBuilder {
    public CoreComponent coreComponent;
    public TrolleyReviewFragment fragment;
    public CheckoutReserveTrolley trolleyReview;
}
