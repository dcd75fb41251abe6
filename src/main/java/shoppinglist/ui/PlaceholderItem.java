/*
 * Diff item with no data: content and id are both the empty string for every instance, and
 * computeChange returns UNCHANGED once ComposeUiHelpers.requireOther returns.
 */
package shoppinglist.ui;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class PlaceholderItem implements DiffItem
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
