/*
 * Binds a delivery address row. bind looks up each required child view by id, fails with the
 * missing id's resource name if any is absent, and wraps the views with the root in one object.
 * The root LinearLayout is passed twice, as root and as clickArea, so listeners set on clickArea
 * act on the whole row.
 */
package app.ui.addressbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox;
import com.dorredor.android.dortatia.R;

/**
 * View binding of delivery_address_layout_item. The whole row is the click area.
 */
public final class DeliveryAddressLayoutItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView address;
    public final LinearLayout addressDetail;
    public final View divider;
    public final ImageView edit;
    public final TextView addressName;
    public final CentralizedCheckBox checkBox;
    public final LinearLayout clickArea;

    public DeliveryAddressLayoutItemBinding(LinearLayout root, TextView address, LinearLayout addressDetail, View divider,
                                            ImageView edit, TextView addressName, CentralizedCheckBox checkBox,
                                            LinearLayout clickArea) {
        this.root = root;
        this.address = address;
        this.addressDetail = addressDetail;
        this.divider = divider;
        this.edit = edit;
        this.addressName = addressName;
        this.checkBox = checkBox;
        this.clickArea = clickArea;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order, and id is reassigned before each one, so on failure it still
     * holds the id of the first view not found.
     */
    public static DeliveryAddressLayoutItemBinding bind(View rootView) {
        int id = R.id.delivery_address_address;
        // findViewById searches rootView and its descendants and returns null when no view has the
        // id.
        TextView address = rootView.findViewById(id);
        if (address != null) {
            id = R.id.delivery_address_address_detail;
            LinearLayout addressDetail = rootView.findViewById(id);
            if (addressDetail != null) {
                id = R.id.delivery_address_address_divider;
                View divider = rootView.findViewById(id);
                if (divider != null) {
                    id = R.id.delivery_address_address_edit;
                    ImageView edit = rootView.findViewById(id);
                    if (edit != null) {
                        id = R.id.delivery_address_address_name;
                        TextView addressName = rootView.findViewById(id);
                        if (addressName != null) {
                            id = R.id.delivery_address_checked;
                            CentralizedCheckBox checkBox = rootView.findViewById(id);
                            if (checkBox != null) {
                                // The cast expects the layout's root to be a LinearLayout. Any
                                // other root type fails here with ClassCastException, not with the
                                // missing-view error.
                                LinearLayout root = (LinearLayout) rootView;
                                return new DeliveryAddressLayoutItemBinding(root, address, addressDetail, divider, edit, addressName, checkBox, root);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
