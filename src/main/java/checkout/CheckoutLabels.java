package checkout;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import app.text.ComposableContent;

public final class CheckoutLabels {
    /** What a double tap on a checkout total row says while checkout cannot go on. */
    public static final ComposableContent UNAVAILABLE = new ComposableContent() {
        @Override
        public String resolve(Resources resources) {
            return resources.getString(R.string.trolley_validation_error_unavailable);
        }
    };

    /** What a double tap on a slot tag with a call to action says. */
    public static final ComposableContent OPEN_DETAILS = new ComposableContent() {
        @Override
        public String resolve(Resources resources) {
            return resources.getString(R.string.transactions_list_disclaimer_tap_action_label);
        }
    };

    private CheckoutLabels() {
    }
}
