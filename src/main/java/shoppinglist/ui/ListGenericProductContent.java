/*
 * Row model for a generic product in a shopping list: the list, the list item, the generic
 * product, the row's index and the list's total item count, all in final fields. Equality, hash
 * and toString cover all five fields, so the same item at a new index is a different value.
 * ListGenericProductDelegateItem uses this object as its item id and for its own equality.
 */
package shoppinglist.ui;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListGenericProductCompanion;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.lambda.MessageFormatter;

public final class ListGenericProductContent
{
	static {
		ShoppingListGenericProductCompanion genericProductCompanion = ShoppingListGenericProduct.Companion;
		ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
	}

	public final ShoppingList shoppingList;
	public final ShoppingListItem listItem;
	public final ShoppingListGenericProduct genericProduct;
	public final int index;
	public final int totalNumberOfItems;

	public ListGenericProductContent(ShoppingList shoppingList, ShoppingListItem listItem, ShoppingListGenericProduct genericProduct, int index, int totalNumberOfItems)
	{
		// Only listItem and genericProduct go through z0_2.r. shoppingList does not, yet hashCode
		// calls shoppingList.hashCode() directly, so a null list throws NullPointerException when
		// hashed.
		z0_2.r("listItem", listItem);
		z0_2.r("genericProduct", genericProduct);
		this.shoppingList = shoppingList;
		this.listItem = listItem;
		this.genericProduct = genericProduct;
		this.index = index;
		this.totalNumberOfItems = totalNumberOfItems;
	}

	@Override
	public final boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}

		if (!(object instanceof ListGenericProductContent)) {
			return false;
		}

		ListGenericProductContent _ListGenericProductContent = (ListGenericProductContent) object;
		if (!z0_2.g(this.shoppingList, _ListGenericProductContent.shoppingList)) {
			return false;
		}

		if (!z0_2.g(this.listItem, _ListGenericProductContent.listItem)) {
			return false;
		}

		if (!z0_2.g(this.genericProduct, _ListGenericProductContent.genericProduct)) {
			return false;
		}

		// index and totalNumberOfItems are compared as plain ints, so shifting an item's position
		// breaks equality even when the list, item and product match.
		if (this.index != _ListGenericProductContent.index) {
			return false;
		}

		if (this.totalNumberOfItems != _ListGenericProductContent.totalNumberOfItems) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		int result = this.shoppingList.hashCode();
		// The list, item and product hashes are each folded in with a factor of 31 before a0_2.c
		// takes index; totalNumberOfItems' hash is added last.
		int _h = a0_2.c(this.index, (this.genericProduct.hashCode() + ((this.listItem.hashCode() + (result * 31)) * 31)) * 31, 31);
		return Integer.hashCode(this.totalNumberOfItems) + _h;
	}

	@Override
	public final String toString()
	{
		StringBuilder stringBuilder = new StringBuilder("ListGenericProductContent(shoppingList=");
		stringBuilder.append(this.shoppingList);
		stringBuilder.append(", listItem=");
		stringBuilder.append(this.listItem);
		stringBuilder.append(", genericProduct=");
		stringBuilder.append(this.genericProduct);
		stringBuilder.append(", index=");
		stringBuilder.append(this.index);
		stringBuilder.append(", totalNumberOfItems=");
		return MessageFormatter.appendWithSuffix(stringBuilder, this.totalNumberOfItems, ")");
	}
}
