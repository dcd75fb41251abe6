/*
 * Row holder for a selectable delivery address. It wires the checkbox, click area and edit icon
 * once, at construction, to callbacks held by the owning DeliveryAddressDelegate. Each handler
 * reads the mutable content field, which the delegate sets during binding, and does nothing while
 * that field is null.
 */
package app.deliveryaddress;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.addressbook.DeliveryAddressLayoutItemBinding;

import com.dorredor.android.dortatia.R;

public final class DeliveryAddressCheckableViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultFlags;
    public final DeliveryAddressLayoutItemBinding binding;
    /**
     * DeliveryAddressDelegate.bindViewHolder sets this to null at the start of a bind and to the
     * item at the end. Listener calls caused by the bind itself are therefore ignored.
     */
    public DeliveryAddressItem content;

    static {
        defaultFlags = 0;
    }

    public DeliveryAddressCheckableViewHolder(DeliveryAddressDelegate deliveryAddressDelegate, DeliveryAddressLayoutItemBinding deliveryAddressLayoutItemBinding) {
        super(deliveryAddressLayoutItemBinding.root);
        this.binding = deliveryAddressLayoutItemBinding;
        deliveryAddressLayoutItemBinding.checkBox.getCheckBox().setOnCheckedChangeListener((compoundButton, z) -> {
            if (content != null) {
                // Reports the address id and the new checked state to the delegate before the
                // state is announced for accessibility.
                deliveryAddressDelegate.detailFormatter.invoke(content.content.addressId, z);
                String string;
                if (compoundButton.isChecked()) {
                    string = compoundButton.getContext().getString(R.string.checkbox_ticked);
                } else {
                    string = compoundButton.getContext().getString(R.string.checkbox_no_ticked);
                }
                compoundButton.announceForAccessibility(string);
            }
        });
        deliveryAddressLayoutItemBinding.clickArea.setOnClickListener(v -> {
            if (content != null) {
                // Toggling fires the checkbox listener above, so a tap on the row goes through the
                // same reporting path as a tap on the box.
                deliveryAddressLayoutItemBinding.checkBox.getCheckBox().toggle();
            }
        });
        deliveryAddressLayoutItemBinding.edit.setOnClickListener(v -> {
            if (content != null) {
                deliveryAddressDelegate.titleFormatter.invoke(content.content.addressId);
            }
        });
    }
}
