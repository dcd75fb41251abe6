/*
 * Holds a catalogue card's binding and the delegate that created it. The card's root CardView
 * becomes itemView, and bindViewHolder goes through adapter to read and advance the shared
 * background index and to build the click listener.
 */
package app.catalogue2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ListCatalogueItemBinding;

import org.jetbrains.annotations.NotNull;

public final class CatalogueItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final CatalogueItemDelegate adapter;
    public final ListCatalogueItemBinding binding;

    public CatalogueItemViewHolder(
            @NotNull CatalogueItemDelegate adapter,
            @NotNull ListCatalogueItemBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
