/*
 * Decodes the products-by-SKUs bundle from a parcel holding a list of SKU strings, a string, and a
 * shopping context stored by name.
 */
package com.dorredor.android.core_navigation.navitems.product.browser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ShoppingContext;

public final class ProductsBySkusBundleCreator
    implements Parcelable.Creator<ProductsBySkusNavigationItem.ProductsBySkusBundle> {
  @Override
  public final ProductsBySkusNavigationItem.ProductsBySkusBundle createFromParcel(Parcel parcel) {
    z0_2.r("parcel", parcel);
    // createStringArrayList reads a count and then that many strings, returning null when the
    // count is negative. The other two values follow in argument order.
    return new ProductsBySkusNavigationItem.ProductsBySkusBundle(
        parcel.createStringArrayList(), parcel.readString(), ShoppingContext.valueOf(parcel.readString()));
  }

  @Override
  public final ProductsBySkusNavigationItem.ProductsBySkusBundle[] newArray(int i) {
    return new ProductsBySkusNavigationItem.ProductsBySkusBundle[i];
  }
}
