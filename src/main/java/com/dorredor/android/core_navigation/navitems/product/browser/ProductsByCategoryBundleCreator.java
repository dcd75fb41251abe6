/*
 * Decodes the products-by-category bundle from a parcel: a nested category filter parcelable, a
 * string, then a shopping context stored as its name.
 */
package com.dorredor.android.core_navigation.navitems.product.browser;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.home.CategoryFilter;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ShoppingContext;

public final class ProductsByCategoryBundleCreator
    implements Parcelable.Creator<ProductsByCategoryNavigationItem.ProductsByCategoryBundle> {
  @Override
  public final ProductsByCategoryNavigationItem.ProductsByCategoryBundle createFromParcel(
      Parcel parcel) {
    z0_2.r("parcel", parcel);
    // readParcelable needs this loader to load the CategoryFilter class named in the parcel.
    ClassLoader classLoader =
        ProductsByCategoryNavigationItem.ProductsByCategoryBundle.class.getClassLoader();
    // Left-to-right argument evaluation fixes the read order, and the shopping context name is
    // turned back into a value with valueOf.
    return new ProductsByCategoryNavigationItem.ProductsByCategoryBundle(
        (CategoryFilter) parcel.readParcelable(classLoader),
        parcel.readString(),
        ShoppingContext.valueOf(parcel.readString()));
  }

  @Override
  public final ProductsByCategoryNavigationItem.ProductsByCategoryBundle[] newArray(int i) {
    return new ProductsByCategoryNavigationItem.ProductsByCategoryBundle[i];
  }
}
