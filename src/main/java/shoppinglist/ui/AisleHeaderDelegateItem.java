package shoppinglist.ui;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

/**
 * List entry wrapping an AisleHeaderContent. Its content key is the aisle name and its id is the
 * whole content object. computeChange returns UNCHANGED once ComposeUiHelpers.requireOther
 * returns.
 */
public final class AisleHeaderDelegateItem implements DiffItem
{
	public final AisleHeaderContent content;

	public AisleHeaderDelegateItem(AisleHeaderContent aisleHeaderContent)
	{
		this.content = aisleHeaderContent;
	}

	@Override
	public final Object getContent()
	{
		return this.content.aisle;
	}

	@Override
	public final DiffResult computeChange(Object newItem)
	{
		ComposeUiHelpers.requireOther(newItem);
		return ItemChangeKind.UNCHANGED;
	}

	@Override
	public final Object getItemId()
	{
		return this.content;
	}
}
