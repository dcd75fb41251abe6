/*
 * Row model for a shopping-list product: the list, the list item, the product, its position (index
 * and totalNumberOfItems), the product's item status, whether tobacco is being hidden, and the
 * shop-similar action state. ListProductDelegate reads these fields to choose between the tobacco
 * placeholder and the full card, build accessibility text and bind the card. Equality and hash
 * cover all eight fields, so any change, index included, yields a different value.
 */
package shoppinglist.ui;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.ShoppingListProductCompanion;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.loading.LoadState;
import app.product2.ProductItemStatus;

public final class ListProductContent
{
	static {
		ShoppingListProductCompanion productCompanion = ShoppingListProduct.Companion;
		ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
	}

	public final ShoppingList shoppingList;
	public final ShoppingListItem listItem;
	public final ShoppingListProduct product;
	public final int index;
	public final int totalNumberOfItems;
	public final ProductItemStatus productItemStatus;
	public final boolean tobaccoHidden;
	public final LoadState shopSimilarActionStatus;

	public ListProductContent(ShoppingList shoppingList, ShoppingListItem listItem, ShoppingListProduct product, int index, int totalNumberOfItems, ProductItemStatus productItemStatus, boolean tobaccoHidden, LoadState shopSimilarActionStatus)
	{
		// listItem, product and shopSimilarActionStatus go through z0_2.r; shoppingList and
		// productItemStatus do not, and hashCode guards only productItemStatus against null.
		z0_2.r("listItem", listItem);
		z0_2.r("product", product);
		z0_2.r("shopSimilarActionStatus", shopSimilarActionStatus);
		this.shoppingList = shoppingList;
		this.listItem = listItem;
		this.product = product;
		this.index = index;
		this.totalNumberOfItems = totalNumberOfItems;
		// productItemStatus may be null: hashCode maps it to 0, and StringBuilder.append prints it
		// as "null".
		this.productItemStatus = productItemStatus;
		this.tobaccoHidden = tobaccoHidden;
		this.shopSimilarActionStatus = shopSimilarActionStatus;
	}

	@Override
	public final boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}

		if (!(object instanceof ListProductContent)) {
			return false;
		}

		ListProductContent _ListProductContent = (ListProductContent) object;
		if (!z0_2.g(this.shoppingList, _ListProductContent.shoppingList)) {
			return false;
		}

		if (!z0_2.g(this.listItem, _ListProductContent.listItem)) {
			return false;
		}

		if (!z0_2.g(this.product, _ListProductContent.product)) {
			return false;
		}

		if (this.index != _ListProductContent.index) {
			return false;
		}

		if (this.totalNumberOfItems != _ListProductContent.totalNumberOfItems) {
			return false;
		}

		if (!z0_2.g(this.productItemStatus, _ListProductContent.productItemStatus)) {
			return false;
		}

		if (this.tobaccoHidden != _ListProductContent.tobaccoHidden) {
			return false;
		}

		// Compared by reference rather than through z0_2.g, so only the identical status object
		// counts as equal.
		if (this.shopSimilarActionStatus != _ListProductContent.shopSimilarActionStatus) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		// shoppingList is dereferenced with no null check, so a null list throws
		// NullPointerException here.
		int result = this.shoppingList.hashCode() * 31;
		result = (this.listItem.hashCode() + result) * 31;
		result = (this.product.hashCode() + result) * 31;
		result = a0_2.c(this.index, result, 31);
		result = a0_2.c(this.totalNumberOfItems, result, 31);
		result = ((this.productItemStatus == null ? 0 : this.productItemStatus.hashCode()) + result) * 31;
		// tobaccoHidden adds 1 before the next multiply, so with all other fields equal, true
		// gives a result 31 higher than false.
		int tobacco = this.tobaccoHidden ? 1 : 0;
		result = (result + tobacco) * 31;
		return this.shopSimilarActionStatus.hashCode() + result;
	}

	@Override
	public final String toString()
	{
		StringBuilder stringBuilder = new StringBuilder("ListProductContent(shoppingList=");
		stringBuilder.append(this.shoppingList);
		stringBuilder.append(", listItem=");
		stringBuilder.append(this.listItem);
		stringBuilder.append(", product=");
		stringBuilder.append(this.product);
		stringBuilder.append(", index=");
		stringBuilder.append(this.index);
		stringBuilder.append(", totalNumberOfItems=");
		stringBuilder.append(this.totalNumberOfItems);
		stringBuilder.append(", productItemStatus=");
		stringBuilder.append(this.productItemStatus);
		stringBuilder.append(", tobaccoHidden=");
		stringBuilder.append(this.tobaccoHidden);
		stringBuilder.append(", shopSimilarActionStatus=");
		stringBuilder.append(this.shopSimilarActionStatus);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
