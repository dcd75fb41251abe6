/*
 * Click handler for the review screen's two buttons: mode 0 logs a back action and navigates up,
 * while any other mode hands control to the fragment's ViewModel continue step.
 */
package app.trolley.review;

import android.view.View;

import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewFragment;
import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.ui.cart.CtaUtils;

public final class ReviewButtonClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick: 0 means back, and every other value means continue.
    */
   public final int mode;
   public final TrolleyReviewFragment fragment;
   
   public ReviewButtonClickListener(TrolleyReviewFragment trolleyReviewFragment, int mode) {
      this.mode = mode;
      this.fragment = trolleyReviewFragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      final TrolleyReviewFragment fragment = this.fragment;
      switch (mode) {
            case 0:
            {
                int defaultMode = TrolleyReviewFragment.DEFAULT_MODE;
                z0_2.r("this$0", fragment);
                AppAnalytics analytics = fragment.getViewModel().analytics;
                analytics.getClass();
                // The back event is tracked with no dimension map (null) before the navigation up
                // runs.
                AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:checkout:review:back", null);
                ((AnalyticsTracker) analytics.tracker).track(event);
                CtaUtils.findNavController(fragment).navigateUp();
                return;
            }
            default:
            {
                int defaultMode = TrolleyReviewFragment.DEFAULT_MODE;
                z0_2.r("this$0", fragment);
                // onContinue starts the continue work and tracks its own analytics event, so this
                // branch tracks nothing itself.
                fragment.getViewModel().onContinue();
                return;
            }
      }
   }
}
