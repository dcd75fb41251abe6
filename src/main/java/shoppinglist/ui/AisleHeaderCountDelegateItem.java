package shoppinglist.ui;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

/**
 * List entry wrapping an AisleHeaderCountContent. Its content key is the aisle name alone and its
 * id is the whole content object. computeChange returns UNCHANGED once
 * ComposeUiHelpers.requireOther returns.
 */
public final class AisleHeaderCountDelegateItem implements DiffItem
{
	public final AisleHeaderCountContent content;

	public AisleHeaderCountDelegateItem(AisleHeaderCountContent aisleHeaderCountContent)
	{
		this.content = aisleHeaderCountContent;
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
