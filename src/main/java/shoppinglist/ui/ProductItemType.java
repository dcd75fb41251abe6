/*
 * Wraps one Product so it can be passed around and compared as a value.
 */
package shoppinglist.ui;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * A product card click that carries a Product; equality and hash follow the product alone.
 */
public final class ProductItemType
{
	static {
		ProductSerializer companion = Product.Companion;
	}

	public final Product product;

	/**
	 * product is not checked: a null is stored, and hashCode then throws NullPointerException
	 * because it calls product.hashCode() directly.
	 */
	public ProductItemType(Product product)
	{
		this.product = product;
	}

	@Override
	public final boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}

		if (!(object instanceof ProductItemType)) {
			return false;
		}

		ProductItemType _ProductItemType = (ProductItemType) object;
		if (!z0_2.g(this.product, _ProductItemType.product)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		return this.product.hashCode();
	}

	@Override
	public final String toString()
	{
		// The printed form nests the product's own toString inside ProductItemType(product=...).
		return "ProductItemType(product=" + this.product + ")";
	}
}
