/*
 * Holder for the disclaimer row; its item view is the LinearLayout stored in a ComponentHolder's
 * delegate field, and the cast fails for any other stored type.
 */
package app.deliveryaddress;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import compat.ComponentHolder;

public final class DeliveryAddressDisclaimerViewHolder extends RecyclerView.ViewHolder {
    public DeliveryAddressDisclaimerViewHolder(ComponentHolder componentHolder) {
        super((LinearLayout) componentHolder.delegate);
    }
}
