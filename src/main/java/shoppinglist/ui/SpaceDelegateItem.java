/*
 * Data-less diff item: content and id are the same empty string for every instance, so any two of
 * these share one id, and computeChange returns UNCHANGED.
 */
package shoppinglist.ui;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class SpaceDelegateItem implements DiffItem
{
	@Override
	public final Object getContent()
	{
		return "";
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
		return "";
	}
}
