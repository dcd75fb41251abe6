/*
 * View holder for a more-list row, holding the inflated LabelBinding whose root is the item view.
 * It also holds the MoreItemDelegate that created it, which the click listener uses.
 */
package app.productlist.more;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.LabelBinding;

public final class MoreItemViewHolder extends RecyclerView.ViewHolder {
	public static final int ITEM_VIEW_TYPE = 0;
	public final LabelBinding binding;
	public final MoreItemDelegate delegate;

	public MoreItemViewHolder(final MoreItemDelegate delegate, final LabelBinding binding) {
		super(binding.getRoot());
		this.delegate = delegate;
		this.binding = binding;
	}
}
