/*
 * Row holder for OrderPermissionsDelegate that uses the binding's root as its item view and keeps
 * both the binding and the delegate.
 */
package app.lordania;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.PermissionItemBindingBase;

public final class OrderPermissionsViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    /**
     * Handed to the turn-on button's click listener during binding.
     */
    public final OrderPermissionsDelegate adapter;
    public final PermissionItemBindingBase binding;

    public OrderPermissionsViewHolder(OrderPermissionsDelegate adapter, PermissionItemBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
