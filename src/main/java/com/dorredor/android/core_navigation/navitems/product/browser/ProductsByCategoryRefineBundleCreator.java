/*
 * Rebuilds the refine bundle for the products-by-category screen from one nested refine-options
 * parcelable.
 */
package com.dorredor.android.core_navigation.navitems.product.browser;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.browser.ProductsRefineOptions;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductsByCategoryRefineBundleCreator
    implements Parcelable.Creator<
        ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle> {
  @Override
  public final ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle
      createFromParcel(Parcel parcel) {
    z0_2.r("parcel", parcel);
    // readParcelable uses this loader to find the class named in the parcel, and the result is
    // cast to ProductsRefineOptions.
    ClassLoader classLoader =
        ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle.class.getClassLoader();
    // If a null was written in place of the options, it reads back as null here and is passed to
    // the constructor unchanged.
    return new ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle(
        (ProductsRefineOptions) parcel.readParcelable(classLoader));
  }

  @Override
  public final ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle[] newArray(int i) {
    return new ProductsByCategoryRefineNavigationItem.ProductsByCategoryRefineBundle[i];
  }
}
