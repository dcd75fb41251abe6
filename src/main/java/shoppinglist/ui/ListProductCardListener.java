package shoppinglist.ui;

import app.list.ui.ListCardCallback;

/**
 * Card callback bound to one row's content, delegate and holder, built anew on each bind.
 */
public final class ListProductCardListener implements ListCardCallback
{
	public final ListProductContent content;
	public final ListProductDelegate delegate;
	public final ListProductViewHolder viewHolder;
	public final PromotionClickAction action;

	public ListProductCardListener(ListProductContent listProductContent, ListProductDelegate listProductDelegate, ListProductViewHolder listProductViewHolder)
	{
		this.content = listProductContent;
		this.delegate = listProductDelegate;
		this.viewHolder = listProductViewHolder;
		// action stays null when PromotionClickAction.isAvailable rejects the product for the
		// current online-shopping state, so readers must handle null.
		action = PromotionClickAction.isAvailable(listProductContent.product.toProduct(), listProductContent.productItemStatus.isOnlineShopping) ? new PromotionClickAction(listProductDelegate, listProductContent) : null;
	}
}
