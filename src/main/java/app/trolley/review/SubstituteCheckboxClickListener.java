/*
 * Click handler for the two substitution cards of a SubstitutePreferenceView: mode 0 serves the
 * allow card and picks SUBSTITUTE_ALL, and any other mode serves the not-allow card and picks
 * SUBSTITUTE_NONE. Both branches announce the ticked-checkbox text for accessibility, then call
 * the view's selected listener only when the tapped card is not already checked.
 */
package app.trolley.review;

import android.view.View;

import com.dorredor.android.dortatia.R;
import com.dorredor.android.trolley.ui.trolley_review.SubstitutePreferenceView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.z0_2;

import bindings.SubstitutePreferenceViewBinding;
import app.ordering.model.SubstitutionPolicy;

public final class SubstituteCheckboxClickListener implements View.OnClickListener {
   public final int mode;
   /**
    * Its allowSubstitute and notAllowSubstitute views are cast to MaterialCardView, so the cast
    * throws if either is another type.
    */
   public final SubstitutePreferenceViewBinding binding;
   public final SubstitutePreferenceView preferenceView;
   
   public SubstituteCheckboxClickListener(SubstitutePreferenceView substitutePreferenceView, SubstitutePreferenceViewBinding viewSubstitutePreferenceBinding, int mode) {
      this.mode = mode;
      this.preferenceView = substitutePreferenceView;
      this.binding = viewSubstitutePreferenceBinding;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      SubstitutePreferenceViewBinding binding = this.binding;
      SubstitutePreferenceView preferenceView = this.preferenceView;
      switch (mode) {
            case 0:
            {
                int defaultState = SubstitutePreferenceView.DEFAULT_STATE;
                z0_2.r("this$0", preferenceView);
                z0_2.r("$this_apply", binding);
                // The announcement is made on every tap, including a tap on the card that is
                // already checked.
                preferenceView.announceForAccessibility(preferenceView.getContext().getString(R.string.checkbox_ticked));
                // Skipping the listener when the card is already checked means repeated taps on
                // the chosen option never resend SUBSTITUTE_ALL.
                if (!((MaterialCardView) binding.allowSubstitute).isChecked()) {
                    preferenceView.getOnSelectedListener().invoke(SubstitutionPolicy.SUBSTITUTE_ALL);
                }
                return;
            }
            default:
            {
                int defaultState = SubstitutePreferenceView.DEFAULT_STATE;
                z0_2.r("this$0", preferenceView);
                z0_2.r("$this_apply", binding);
                preferenceView.announceForAccessibility(preferenceView.getContext().getString(R.string.checkbox_ticked));
                // Mirror of the first branch for the opposite card: SUBSTITUTE_NONE is sent only
                // when this card was unchecked.
                if (!((MaterialCardView) binding.notAllowSubstitute).isChecked()) {
                    preferenceView.getOnSelectedListener().invoke(SubstitutionPolicy.SUBSTITUTE_NONE);
                }
                return;
            }
      }
   }
}
