/*
 * Handles clicks on the abandoned-trolley form, with the behaviour chosen by the type given at
 * construction. Type 0 records an analytics event and starts a location-availability check. Type 1
 * validates the form and submits only when every field passes, and any other value submits at
 * once. All three paths work through the fragment: its view binding, its lazily held strings, its
 * static validateInput and its submitAbandonedTrolley.
 */
package abandoned;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.events.AbandonedTrolleyUseLocationEvent;
import app.databinding7.TrolleyLocationFormBinding;
import app.locationtracking.LocationServicesChecker;
import app.strings.StringUtils;

import com.android.rocket.spinner.RocketSpinner;
import com.dorredor.android.more.abandonedtrolley.ui.MoreAbandonedFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.play.core.assetpacks.z0_2;

public final class MoreAbandonedClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch and is fixed for the listener's life, so each behaviour needs its
     * own listener instance.
     */
    public final int type;
    public final MoreAbandonedFragment fragment;

    public MoreAbandonedClickListener(MoreAbandonedFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                MoreAbandonedFragment fragment = this.fragment;
                int i = MoreAbandonedFragment.initialFlag;
                z0_2.r("this$0", fragment);
                AbandonedViewModel viewModel = fragment.getViewModel();

                AbandonedTrolleyUseLocationEvent event = new AbandonedTrolleyUseLocationEvent();
                ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(event);

                // With no checker the branch ends in throw null, which raises a
                // NullPointerException, so checkAvailability is reached only with a non-null
                // checker.
                LocationServicesChecker locationServicesChecker = fragment.locationServicesChecker;
                if (locationServicesChecker == null) {
                    z0_2.n0("locationServiceClient");
                    throw null;
                }

                // The event above is tracked before this point, so it is recorded even when the
                // check cannot run.
                locationServicesChecker.checkAvailability(fragment.getActivity());
                return;
            }

            case 1: {
                MoreAbandonedFragment fragment = this.fragment;
                int i = MoreAbandonedFragment.initialFlag;
                z0_2.r("this$0", fragment);

                TextInputEditText textInputEditText = ((TrolleyLocationFormBinding) fragment.getViewBinding()).inputStreetName;
                z0_2.q("viewBinding.inputStreetName", textInputEditText);

                String string = (String) fragment.getTrolleyLazy().getValue();
                z0_2.q("errorInvalidStreetName", string);

                // One non-whitespace character followed by 0 to 49 more gives a total of 1 to 50
                // characters. A name starting with a space fails, "A" passes and a 51-character
                // name fails.
                String streetNameRegex = "^[\\S].{0,49}$";
                // Each field's result is stored before the final check, so validateInput runs for
                // every field on one click instead of stopping at the first failure as a chained
                // && would.
                boolean isValidStreetName = MoreAbandonedFragment.validateInput(textInputEditText, streetNameRegex, string);

                TextInputEditText textInputEditText2 = ((TrolleyLocationFormBinding) fragment.getViewBinding()).inputSuburb;
                z0_2.q("viewBinding.inputSuburb", textInputEditText2);

                String string2 = (String) fragment.getHelpLazy().getValue();
                z0_2.q("errorInvalidSuburb", string2);

                String suburbRegex = "^[\\S].{0,49}$";
                boolean isValidSuburbName = MoreAbandonedFragment.validateInput(textInputEditText2, suburbRegex, string2);

                boolean isValidPostCode;
                // A blank postcode is allowed: it skips the pattern, turns the postcode layout's
                // error off and counts as valid.
                int inputtedPostCodeLength = StringUtils.isBlank(
                        String.valueOf(((TrolleyLocationFormBinding) fragment.getViewBinding()).inputPostCode.getText())) ?
                        0 : 1;

                if (inputtedPostCodeLength != 0) {
                    TextInputEditText textInputEditText3 =
                            ((TrolleyLocationFormBinding) fragment.getViewBinding()).inputPostCode;
                    z0_2.q("viewBinding.inputPostCode", textInputEditText3);

                    String string3 = (String) fragment.getStoreLazy().getValue();
                    z0_2.q("errorInvalidPostcode", string3);

                    // Exactly four digits: 1234 passes, while 123 and 12a4 fail.
                    String postCodeRegex = "^\\d{4}$";
                    isValidPostCode = MoreAbandonedFragment.validateInput(textInputEditText3, postCodeRegex, string3);
                } else {
                    ((TrolleyLocationFormBinding) fragment.getViewBinding()).postcodeLayout.setErrorEnabled(false);
                    isValidPostCode = true;
                }

                // Position 0 of the state spinner counts as no selection and sets an error
                // message. Any other position is accepted and clears the spinner's error state.
                int inputtedStateCodeLength = ((TrolleyLocationFormBinding) fragment.getViewBinding()).stateSpinner.getSelectedItemPosition() != 0 ? 1 : 0;
                if (inputtedStateCodeLength != 0) {
                    ((TrolleyLocationFormBinding) fragment.getViewBinding()).stateSpinner.updateErrorState(false);
                } else {
                    RocketSpinner rocketSpinner = ((TrolleyLocationFormBinding) fragment.getViewBinding()).stateSpinner;
                    String string4 = fragment.getString(R.string.abandoned_select_state);
                    z0_2.q("getString(R.string.abandoned_select_state)", string4);
                    rocketSpinner.setErrorMessage(string4);
                }

                // Submitting needs all four results true, for example a valid street and suburb, a
                // blank postcode and a chosen state. A single false leaves the form unsent.
                boolean isValid = inputtedStateCodeLength != 0 &&
                        isValidStreetName && isValidSuburbName && isValidPostCode ? true : false;
                if (isValid) fragment.submitAbandonedTrolley();
                return;
            }

            default: {
                MoreAbandonedFragment fragment = this.fragment;
                int i = MoreAbandonedFragment.initialFlag;
                z0_2.r("this$0", fragment);
                // Submits without any field validation, unlike type 1.
                fragment.submitAbandonedTrolley();
                return;
            }
        }
    }
}
