/*
 * Checks one abandoned-trolley form field with the same pattern and fragment string as the submit
 * path in MoreAbandonedClickListener. Type 0 checks the postcode, 1 the street name and any other
 * value the suburb. Nothing is submitted from here, so the click listener's type 1 branch still
 * has to check every field again before sending.
 */
package abandoned;

import android.view.View;

import app.databinding7.TrolleyLocationFormBinding;
import app.strings.StringUtils;

import com.dorredor.android.more.abandonedtrolley.ui.MoreAbandonedFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.play.core.assetpacks.z0_2;

public final class MoreAbandonedFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final MoreAbandonedFragment fragment;

    public MoreAbandonedFocusListener(MoreAbandonedFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View it, boolean isOnFocus) {
        switch (this.type) {
            case 0: {
                MoreAbandonedFragment fragment = this.fragment;
                int i = MoreAbandonedFragment.initialFlag;
                z0_2.r("this$0", fragment);
                // The check runs only when focus is lost, so a field is checked after the user
                // leaves it, not while it holds focus.
                if (!isOnFocus) {

                    // A blank postcode is optional, so instead of matching the pattern it only
                    // turns the postcode layout's error off. Otherwise the text must be exactly
                    // four digits, so 1234 passes and 12345 fails.
                    int inputtedPostCodeLength = StringUtils.isBlank(String.valueOf(((TrolleyLocationFormBinding) fragment.getViewBinding()).inputPostCode.getText())) ? 0 : 1;

                    if(inputtedPostCodeLength != 0) {
                        TextInputEditText textInputEditText3 = ((TrolleyLocationFormBinding) fragment.getViewBinding()).inputPostCode;
                        z0_2.q("viewBinding.inputPostCode", textInputEditText3);

                        String string = (String) fragment.getStoreLazy().getValue();
                        z0_2.q("errorInvalidPostcode", string);

                        String postCodeRegex = "^\\d{4}$";
                        MoreAbandonedFragment.validateInput(textInputEditText3, postCodeRegex, string);
                    } else {
                        ((TrolleyLocationFormBinding) fragment.getViewBinding()).postcodeLayout.setErrorEnabled(false);
                    }
                }
                return;
            }
            case 1: {
                MoreAbandonedFragment fragment = this.fragment;
                int i = MoreAbandonedFragment.initialFlag;
                z0_2.r("this$0", fragment);
                if (!isOnFocus) {
                    TextInputEditText textInputEditText = ((TrolleyLocationFormBinding) fragment.getViewBinding()).inputStreetName;
                    z0_2.q("viewBinding.inputStreetName", textInputEditText);

                    String string = (String) fragment.getTrolleyLazy().getValue();
                    z0_2.q("errorInvalidStreetName", string);

                    // The first character must not be whitespace and the total length must be 1 to
                    // 50, so a 50-character name passes and a 51-character one fails.
                    String streetNameRegex = "^[\\S].{0,49}$";
                    MoreAbandonedFragment.validateInput(textInputEditText, streetNameRegex, string);
                }
                return;
            }
            default: {
                MoreAbandonedFragment fragment = this.fragment;
                int i = MoreAbandonedFragment.initialFlag;
                z0_2.r("this$0", fragment);
                if (!isOnFocus) {
                    TextInputEditText textInputEditText2 = ((TrolleyLocationFormBinding) fragment.getViewBinding()).inputSuburb;
                    z0_2.q("viewBinding.inputSuburb", textInputEditText2);

                    String string2 = (String) fragment.getHelpLazy().getValue();
                    z0_2.q("errorInvalidSuburb", string2);

                    // Same rule as the street name, but the suburb and street each keep their own
                    // copy of the pattern here and in the click listener, so changing one leaves
                    // the others unchanged.
                    String suburbRegex = "^[\\S].{0,49}$";
                    MoreAbandonedFragment.validateInput(textInputEditText2, suburbRegex, string2);
                }
                return;
            }
        }
    }
}
