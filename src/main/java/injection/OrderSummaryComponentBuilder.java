/*
 * Plain holder with four public fields that start null; nothing in it checks or copies what
 * callers assign.
 */
package injection;

import app.di.CoreComponent;

import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary;
import com.dorredor.android.trolley.ui.order_summary.OrderSummaryFragment;

/**
 * Collects what the order summary screen's component is built from.
 */
public final class OrderSummaryComponentBuilder {
    public CoreComponent coreComponent;
    public OrderSummaryFragment fragment;
    public CheckoutOrderSummary orderSummary;
    /**
     * The substitution details go in alongside the checkout summary.
     */
    public TrolleyReviewSubstitutionInfo substitutionInfo;
}
