package shoppinglist.ui;

import app.accessibility2.ActionDispatcher;
import app.crashlytics.report.BannerContentKt;
import app.list.ui.ListCardCallback;

/**
 * Card callback bound to one row's content, delegate and holder, built anew on each bind.
 */
public final class ListProductCardListener implements ListCardCallback
{
	public final ListProductContent content;
	public final ListProductDelegate delegate;
	public final ListProductViewHolder viewHolder;
	public final ActionDispatcher action;

	public ListProductCardListener(ListProductContent listProductContent, ListProductDelegate listProductDelegate, ListProductViewHolder listProductViewHolder)
	{
		this.content = listProductContent;
		this.delegate = listProductDelegate;
		this.viewHolder = listProductViewHolder;
		// action stays null when BannerContentKt.isActionAvailable rejects the product for the
		// current online-shopping state, so readers must handle null.
		action = BannerContentKt.isActionAvailable(listProductContent.product.toProduct(), listProductContent.productItemStatus.isOnlineShopping) ? new ActionDispatcher(listProductDelegate, 16, listProductContent) : null;
	}
}
