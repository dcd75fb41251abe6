package com.dorredor.android.core_navigation.navitems.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ProductDetailsBarcodeCreator
    implements Parcelable.Creator<ProductDetailNavigationItem.ProductDetailsBundle.Barcode> {
  @Override
  public final ProductDetailNavigationItem.ProductDetailsBundle.Barcode createFromParcel(
      Parcel parcel) {
    z0_2.r("parcel", parcel);
    // Read in the constructor's order, as written: first an int flag that tells whether a long
    // comes after it (zero means null, with no long), then the string.
    Long listId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
    return new ProductDetailNavigationItem.ProductDetailsBundle.Barcode(
        listId, parcel.readString());
  }

  @Override
  public final ProductDetailNavigationItem.ProductDetailsBundle.Barcode[] newArray(int i) {
    return new ProductDetailNavigationItem.ProductDetailsBundle.Barcode[i];
  }
}
