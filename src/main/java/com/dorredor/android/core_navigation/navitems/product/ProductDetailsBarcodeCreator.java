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
    // The string is read first and kept, because the constructor takes it second. The int flag
    // that follows tells whether a long comes after it: zero means null, with no long.
    String readString = parcel.readString();
    return new ProductDetailNavigationItem.ProductDetailsBundle.Barcode(
        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), readString);
  }

  @Override
  public final ProductDetailNavigationItem.ProductDetailsBundle.Barcode[] newArray(int i) {
    return new ProductDetailNavigationItem.ProductDetailsBundle.Barcode[i];
  }
}
