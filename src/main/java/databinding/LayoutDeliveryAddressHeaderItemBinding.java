/*
 * Holds the two views of one delivery address header row, passed in already found, so callers
 * reach them as fields; getRoot returns the frame given as view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of delivery_address_header_layout_item: the root frame and its header text.
 */
public final class LayoutDeliveryAddressHeaderItemBinding implements ViewBinding {
    public final FrameLayout view;
    public final TextView primary;

    public LayoutDeliveryAddressHeaderItemBinding(FrameLayout view, TextView primary) {
        this.view = view;
        this.primary = primary;
    }

    @Override
    public FrameLayout getRoot() {
        return view;
    }
}
