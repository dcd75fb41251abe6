/*
 * Rebuilds a basic product bundle for product details from a nested product parcelable followed by
 * an optional long.
 */
package com.dorredor.android.core_navigation.navitems.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductDetailsBasicProductCreator
    implements Parcelable.Creator<
        ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct> {
  @Override
  public final ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct createFromParcel(
      Parcel parcel) {
    z0_2.r("parcel", parcel);
    // The bundle class's loader lets readParcelable resolve the stored Product class by name.
    ClassLoader classLoader =
        ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct.class.getClassLoader();
    // Arguments are read left to right: the product first, then a flag int. A zero flag means a
    // null long with nothing more read; otherwise the long follows.
    return new ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(
        (Product) parcel.readParcelable(classLoader),
        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
  }

  @Override
  public final ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct[] newArray(int i) {
    return new ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct[i];
  }
}
