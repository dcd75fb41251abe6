/*
 * RecyclerView holder for one catalogue product row. It keeps the row's view binding and the
 * delegate passed in, whose click handlers bindViewHolder reads.
 */
package catalogue.product;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CatalogueProductViewHolder extends RecyclerView.ViewHolder {
    public final CatalogueProductDelegate delegate;
    public final ListCatalogueProductItemBinding binding;

    public CatalogueProductViewHolder(CatalogueProductDelegate catalogueProductDelegate, ListCatalogueProductItemBinding binding) {
        // binding.root becomes the holder's item view.
        super(binding.root);
        this.delegate = catalogueProductDelegate;
        this.binding = binding;
    }
}
