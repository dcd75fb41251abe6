/*
 * Diff item for a product row that wraps a ListProductContent and exposes its list item through
 * ShoppingListItemSource. getContent keys the row by item type and product id or name. getItemId,
 * equals and hashCode use the whole content, so a moved or changed row yields a new id and an
 * unequal item.
 */
package shoppinglist.ui;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.ShoppingListProductCompanion;
import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.shoplist.ShoppingListItemSource;

public final class ListProductDelegateItem implements DiffItem, ShoppingListItemSource
{
	static {
		ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
		ShoppingListProductCompanion productCompanion = ShoppingListProduct.Companion;
	}

	public final ListProductContent content;
	public final ShoppingListItem listItem;

	public ListProductDelegateItem(ListProductContent listProductContent)
	{
		// content passes through z0_2.r before its listItem is read and cached; content.listItem
		// is final, so both accessors see one reference.
		z0_2.r("content", listProductContent);
		this.content = listProductContent;
		this.listItem = listProductContent.listItem;
	}

	@Override
	public final Object getContent()
	{
		ShoppingListItem _shoppingListItem = this.content.listItem;
		// There is no separator between type and id or name; for example, a type printing as "P"
		// with id "42" gives "P42".
		return _shoppingListItem.getType() + _shoppingListItem.getProductIdOrName();
	}

	@Override
	public final ShoppingListItem getListItem()
	{
		return this.listItem;
	}

	@Override
	public final DiffResult computeChange(Object newItem)
	{
		ComposeUiHelpers.requireOther(newItem);
		// Returns UNCHANGED for any newItem once ComposeUiHelpers.requireOther returns, so this
		// method never reports a partial change.
		return ItemChangeKind.UNCHANGED;
	}

	@Override
	public final Object getItemId()
	{
		return content;
	}

	@Override
	public final boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}

		if (!(object instanceof ListProductDelegateItem)) {
			return false;
		}

		ListProductDelegateItem _ListProductDelegateItem = (ListProductDelegateItem) object;
		if (!z0_2.g(this.content, _ListProductDelegateItem.content)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		return this.content.hashCode();
	}

	@Override
	public final String toString()
	{
		return "ListProductDelegateItem(content=" + this.content + ")";
	}
}
