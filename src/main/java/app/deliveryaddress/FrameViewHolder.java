/*
 * Holder for the address header row; it keeps its LayoutDeliveryAddressHeaderItemBinding and uses
 * that binding's view as the item view.
 */
package app.deliveryaddress;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LayoutDeliveryAddressHeaderItemBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final LayoutDeliveryAddressHeaderItemBinding binding;

    public FrameViewHolder(LayoutDeliveryAddressHeaderItemBinding messagingHelper) {
        // The row view is the binding's root, a FrameLayout.
        super((FrameLayout) messagingHelper.view);
        this.binding = messagingHelper;
    }
}
