/*
 * Four shared button kinds, compared by identity, each mapped by resolve to a label string
 * resource.
 */
package app.lordania;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import app.ui.cart.CtaUtils;

public final class OrderButtonTypes extends CtaUtils {
    public static final OrderButtonTypes imOnMyWay = new OrderButtonTypes();
    public static final OrderButtonTypes iveArrived = new OrderButtonTypes();
    public static final OrderButtonTypes retry = new OrderButtonTypes();
    public static final OrderButtonTypes cancel = new OrderButtonTypes();

    /**
     * The button's label: the survey button of a collected order reads as feedback, and the
     * spinner's button as try again.
     */
    public String resolve(Resources resources) {
        // The checks compare references. imOnMyWay and iveArrived get their own labels, and retry
        // gets the leave-feedback label. cancel, like any other instance, falls through to
        // try_again.
        if (this == imOnMyWay) {
            return resources.getString(R.string.cnc_widget_button_im_on_my_way);
        }
        if (this == iveArrived) {
            return resources.getString(R.string.cnc_widget_button_ive_arrived);
        }
        if (this == retry) {
            return resources.getString(R.string.cnc_widget_button_leave_feedback);
        }
        return resources.getString(R.string.try_again);
    }
}
