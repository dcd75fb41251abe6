/*
 * A fixed set of nine shared, data-free instances for the trolley add button, each mapped to a
 * string resource in getLabel. getLabel tells them apart by reference, so an instance made with
 * the default constructor falls to the last branch.
 */
package app.trolley.addbutton;

import android.content.res.Resources;

import au.com.melmeren.point.net.engine.k1_2;

import com.dorredor.android.dortatia.R;

public final class TrolleyIdleStates extends k1_2 {
    public static final TrolleyIdleStates idle = new TrolleyIdleStates();
    public static final TrolleyIdleStates loading = new TrolleyIdleStates();
    public static final TrolleyIdleStates empty = new TrolleyIdleStates();
    public static final TrolleyIdleStates full = new TrolleyIdleStates();
    public static final TrolleyIdleStates partial = new TrolleyIdleStates();
    public static final TrolleyIdleStates offline = new TrolleyIdleStates();
    public static final TrolleyIdleStates error = new TrolleyIdleStates();
    public static final TrolleyIdleStates expired = new TrolleyIdleStates();
    public static final TrolleyIdleStates refreshing = new TrolleyIdleStates();

    @Override
    public String getLabel(Resources resources) {
        int labelId;
        // error and expired share shop_similar. loading, empty, full and partial have no branch of
        // their own and get add_to_trolley, as does any instance not among these constants.
        if (this == offline) {
            labelId = R.string.accessibility_add_to_trolley_product_unavailable_description;
        } else if (this == error || this == expired) {
            labelId = R.string.shop_similar;
        } else if (this == refreshing) {
            labelId = R.string.update_trolley;
        } else if (this == idle) {
            labelId = R.string.accessibility_add_to_trolley_button_talkback;
        } else {
            labelId = R.string.add_to_trolley;
        }
        return resources.getString(labelId);
    }
}
