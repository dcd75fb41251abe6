/*
 * Holds the inflated text binding for a nearby-store row, with the binding's root used as the
 * RecyclerView item view.
 */
package app.config.values;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BaseTextBinding;

public final class NearbyStoreViewHolder extends RecyclerView.ViewHolder {
    public final BaseTextBinding binding;

    public NearbyStoreViewHolder(BaseTextBinding baseTextBinding) {
        super(baseTextBinding.getRoot());
        this.binding = baseTextBinding;
    }
}
