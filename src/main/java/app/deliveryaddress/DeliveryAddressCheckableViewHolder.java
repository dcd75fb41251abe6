package app.deliveryaddress;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.addressbook.DeliveryAddressLayoutItemBinding;

import app.ui.actions.ClickActionListener;

import app.velralix.search.ClickHandler;

/**
 * Row for a selectable address. The delegate sets content at the end of each bind, and the
 * listeners attached here read it.
 */
public final class DeliveryAddressCheckableViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultFlags;
    public final DeliveryAddressLayoutItemBinding binding;
    public DeliveryAddressItem content;

    static {
        defaultFlags = 0;
    }

    public DeliveryAddressCheckableViewHolder(DeliveryAddressDelegate deliveryAddressDelegate, DeliveryAddressLayoutItemBinding deliveryAddressLayoutItemBinding) {
        super(deliveryAddressLayoutItemBinding.root);
        this.binding = deliveryAddressLayoutItemBinding;
        // Listeners are attached once per holder, not once per bind. They reach the current row
        // only through content.
        deliveryAddressLayoutItemBinding.checkBox.getCheckBox().setOnCheckedChangeListener(new CheckedChangeHandler(this, 0, deliveryAddressDelegate));
        deliveryAddressLayoutItemBinding.clickArea.setOnClickListener(new ClickHandler(10, this));
        deliveryAddressLayoutItemBinding.edit.setOnClickListener(new ClickActionListener(this, 8, deliveryAddressDelegate));
    }
}
