/*
 * Ties an inflated generic-product card to the delegate that created it, so binding can reach the
 * delegate's listener through the holder. The itemView is the secondary view of the
 * GenericCardViews.
 */
package listedit;

import androidx.recyclerview.widget.RecyclerView;


import com.dorredor.android.core_list.views.edit_mode.ListEditGenericProductCard;

public final class ListEditGenericProductViewHolder extends RecyclerView.ViewHolder {
    public final GenericCardViews binding;
    public final ListEditGenericProductDelegate delegate;

    public ListEditGenericProductViewHolder(ListEditGenericProductDelegate listEditGenericProductDelegate, GenericCardViews messagingHelper) {
        // The cast requires secondary to be a ListEditGenericProductCard. The delegate satisfies
        // this by passing the same card as both views.
        super((ListEditGenericProductCard) messagingHelper.secondary);
        this.delegate = listEditGenericProductDelegate;
        this.binding = messagingHelper;
    }
}
