/*
 * Adapter delegate for address rows that cannot be selected. It reuses the selectable row layout
 * through DeliveryAddressLayoutItemBinding.bind. On each bind it shows the nickname and address
 * with the checkbox forced off and disabled. No click or checked listeners are attached, and the
 * view holder hides the edit icon once at construction.
 */
package app.deliveryaddress;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import delivery.addressbook.Address2;
import delivery.addressbook.UncheckedAddressAccessibility;

import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox;
import com.dorredor.android.dortatia.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.ui.addressbook.DeliveryAddressLayoutItemBinding;

public final class DeliveryAddressInactiveDelegate extends AdapterDelegate {
    public DeliveryAddressInactiveDelegate() {
        super(DeliveryAddressInactiveItem.class);
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList list) {
        DeliveryAddressInactiveItem deliveryAddressInactiveItem = (DeliveryAddressInactiveItem) diffItem;
        DeliveryAddressLayoutItemBinding deliveryAddressLayoutItemBinding = ((DeliveryAddressInactiveViewHolder) viewHolder).binding;
        Resources resources = deliveryAddressLayoutItemBinding.root.getResources();
        CentralizedCheckBox centralizedCheckBox = deliveryAddressLayoutItemBinding.checkBox;
        // Forced unchecked and disabled on every bind, whatever the address data, so the row never
        // offers selection.
        centralizedCheckBox.getCheckBox().setChecked(false);
        centralizedCheckBox.getCheckBox().setEnabled(false);
        DeliveryAddressInactiveDelegateContent content = deliveryAddressInactiveItem.content;
        String title = content.addressNickname;
        deliveryAddressLayoutItemBinding.addressName.setText(title);
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Address2 address = content.address;
        deliveryAddressLayoutItemBinding.address.setText(address.resolve(resources));
        // Always described as unchecked, to match the forced checkbox state; unlike selectable
        // rows, no custom click description is set.
        deliveryAddressLayoutItemBinding.clickArea.setContentDescription(new UncheckedAddressAccessibility(content.addressNickname, address).resolve(resources));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Builds the binding with DeliveryAddressLayoutItemBinding.bind instead of the
        // view-by-view lookup in DeliveryAddressDelegate, and inflates without attaching to the
        // parent.
        return new DeliveryAddressInactiveViewHolder(DeliveryAddressLayoutItemBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.delivery_address_layout_item, recyclerView, false)));
    }
}
