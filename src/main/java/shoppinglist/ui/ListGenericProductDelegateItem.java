/*
 * Diff item for a generic-product row that wraps a ListGenericProductContent and exposes its list
 * item through ShoppingListItemSource. getContent builds a key from the item's type and product id
 * or name only. getItemId, equals and hashCode all use the full content, index included.
 */
package shoppinglist.ui;

import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListGenericProductCompanion;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.shoplist.ShoppingListItemSource;

public final class ListGenericProductDelegateItem implements DiffItem, ShoppingListItemSource
{
	static {
		ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
		ShoppingListGenericProductCompanion genericProductCompanion = ShoppingListGenericProduct.Companion;
	}

	public final ListGenericProductContent content;
	public final ShoppingListItem listItem;

	/**
	 * The argument is not checked, so a null content throws NullPointerException when its listItem
	 * is read below.
	 */
	public ListGenericProductDelegateItem(ListGenericProductContent listGenericProductContent)
	{
		super();
		this.content = listGenericProductContent;
		// Caches the content's list item; because content.listItem is final, getListItem and
		// getContent read the same reference.
		this.listItem = listGenericProductContent.listItem;
	}

	@Override
	public final Object getContent()
	{
		ShoppingListItem _shoppingListItem = this.content.listItem;
		// String concatenation joins the two parts with no separator; for example, a type printing
		// as "P" with id "42" gives "P42".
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
		return ItemChangeKind.UNCHANGED;
	}

	@Override
	public final Object getItemId()
	{
		return this.content;
	}

	@Override
	public final boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}

		if (!(object instanceof ListGenericProductDelegateItem)) {
			return false;
		}

		ListGenericProductDelegateItem _ListGenericProductDelegateItem = (ListGenericProductDelegateItem) object;
		if (!z0_2.g(this.content, _ListGenericProductDelegateItem.content)) {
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
		return "ListGenericProductDelegateItem(content=" + this.content + ")";
	}
}
