/*
 * Rebuilds the simple products bundle from a nested products-request parcelable, a string, and a
 * shopping context name, read in that order.
 */
package com.dorredor.android.core_navigation.navitems.product.browser;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.GetProductsBundle;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ShoppingContext;

public final class ProductsSimpleBundleCreator
    implements Parcelable.Creator<ProductsSimpleNavigationItem.ProductsSimpleBundle> {
  @Override
  public final ProductsSimpleNavigationItem.ProductsSimpleBundle createFromParcel(Parcel parcel) {
    z0_2.r("parcel", parcel);
    // The loader lets readParcelable find the GetProductsBundle class named in the parcel.
    ClassLoader classLoader =
        ProductsSimpleNavigationItem.ProductsSimpleBundle.class.getClassLoader();
    // Arguments are read left to right, so the parcelable must come before the string, and the
    // context name is mapped back with valueOf.
    return new ProductsSimpleNavigationItem.ProductsSimpleBundle(
        (GetProductsBundle) parcel.readParcelable(classLoader),
        parcel.readString(),
        ShoppingContext.valueOf(parcel.readString()));
  }

  @Override
  public final ProductsSimpleNavigationItem.ProductsSimpleBundle[] newArray(int i) {
    return new ProductsSimpleNavigationItem.ProductsSimpleBundle[i];
  }
}
