/*
 * Click handler shared by two controls of the checkout error review screen, where the integer
 * given at construction picks the branch onClick takes. Type 0 asks the fragment's view model to
 * start a checkout reservation. Any other type calls a helper on the fragment and then records a
 * cancel action through the view model's error tracker.
 */
package app.trolley.checkout;

import android.view.View;

import app.analytics.products.CheckoutErrorTracker;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;

import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.cart.h1_2;

public final class CheckoutErrorReviewClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 means reserve, and every other value means cancel.
     */
    public final int clickType;
    public final CheckoutErrorReviewFragment fragment;

    public CheckoutErrorReviewClickListener(CheckoutErrorReviewFragment checkoutErrorReviewFragment, int type) {
        this.clickType = type;
        this.fragment = checkoutErrorReviewFragment;
    }

    /**
     * Reads only fields fixed at construction, so the same instance can be attached to a view and
     * clicked many times.
     */
    @Override
    public final void onClick(View view) {
        CheckoutErrorTracker checkoutErrorTracker;
        // Only 0 is matched, so values such as 1, -1 or 5 all take the cancel branch.
        switch (this.clickType) {
            case 0:
                int i = CheckoutErrorReviewFragment.NONE_VALUE;
                CheckoutErrorReviewFragment checkoutErrorReviewFragment = this.fragment;
                z0_2.r("this$0", checkoutErrorReviewFragment);
                CheckoutErrorReviewViewModel checkoutErrorReviewViewModel = checkoutErrorReviewFragment.getViewModel();
                // reserveCheckout returns nothing; the work runs in a coroutine the view model
                // launches.
                checkoutErrorReviewViewModel.reserveCheckout();
                return;
            default:
                int i2 = CheckoutErrorReviewFragment.NONE_VALUE;
                CheckoutErrorReviewFragment checkoutErrorReviewFragment2 = this.fragment;
                z0_2.r("this$0", checkoutErrorReviewFragment2);
                // Runs before the tracking below, and the event that follows is built only from
                // fixed strings, not from screen state.
                h1_2.m0(checkoutErrorReviewFragment2).t();
                CheckoutErrorReviewViewModel checkoutErrorReviewViewModel2 = checkoutErrorReviewFragment2.getViewModel();
                checkoutErrorTracker = checkoutErrorReviewViewModel2.analytics;
                checkoutErrorTracker.getClass();
                // An action event with a fixed name and a single dimension that holds the fixed
                // error title.
                AnalyticsData analyticsData = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:trolley:review-products:cancel",
                        com.google.android.play.core.assetpacks.a0_2.q("colesapp.dim.errorTitle", "Please update your trolley"));
                ((AnalyticsTracker) checkoutErrorTracker.analytics).trackEvent(analyticsData);
                return;
        }
    }
}
