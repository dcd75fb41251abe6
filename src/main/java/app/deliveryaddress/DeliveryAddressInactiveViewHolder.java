/*
 * Holder for an address row that cannot be selected, keeping the shared address row binding for
 * the delegate to fill. The edit icon is hidden once here rather than on each bind, because
 * DeliveryAddressInactiveDelegate never makes it visible again.
 */
package app.deliveryaddress;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.addressbook.DeliveryAddressLayoutItemBinding;
import app.ui.helpers.AppHelpersKt;

public final class DeliveryAddressInactiveViewHolder extends RecyclerView.ViewHolder {
    public final DeliveryAddressLayoutItemBinding binding;

    public DeliveryAddressInactiveViewHolder(DeliveryAddressLayoutItemBinding deliveryAddressLayoutItemBinding) {
        super(deliveryAddressLayoutItemBinding.root);
        this.binding = deliveryAddressLayoutItemBinding;
        ImageView imageView = deliveryAddressLayoutItemBinding.edit;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.deliveryAddressAddressEdit");
        AppHelpersKt.setVisible(imageView, false);
    }
}
