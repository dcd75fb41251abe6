package catalogue.product;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.sentry.t2_2;

/**
 * Keeps the delegate so that binding code can reach its click handlers through the holder.
 */
public final class CatalogueProductViewHolder extends RecyclerView.ViewHolder {
    public final CatalogueProductDelegate delegate;
    public final t2_2 binding;

    public CatalogueProductViewHolder(CatalogueProductDelegate catalogueProductDelegate, t2_2 binding) {
        // binding.b, cast to LinearLayout, becomes the holder's item view.
        super((LinearLayout) binding.b);
        this.delegate = catalogueProductDelegate;
        this.binding = binding;
    }
}
