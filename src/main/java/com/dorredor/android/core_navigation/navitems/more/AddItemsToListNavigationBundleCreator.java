/*
 * Rebuilds the add-items-to-list navigation bundle from a parcel. A product count comes first,
 * then that many product records. Each record is decoded by the product type's own creator through
 * a shared helper that appends it to the list. The records must appear in the same count and order
 * the writer used.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.screens.ViewHelpers;

public final class AddItemsToListNavigationBundleCreator
    implements Parcelable.Creator<AddItemsToListNavigationItem.AddItemsToListNavigationBundle> {
  @Override
  public final AddItemsToListNavigationItem.AddItemsToListNavigationBundle createFromParcel(
      Parcel parcel) {
    z0_2.r("parcel", parcel);
    int readInt = parcel.readInt();
    // A count of zero gives an empty list and skips the loop, while a negative count makes the
    // ArrayList constructor throw IllegalArgumentException.
    ArrayList products = new ArrayList(readInt);
    int i = 0;
    // The loop ends only when the index returned by the helper equals the count, so it relies on
    // the helper moving the index up to that count exactly.
    while (i != readInt) {
      // Reads the next product into the list and returns the advanced index.
      i =
          ViewHelpers.addFromParcel(
              AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product.CREATOR,
              parcel,
              products,
              i,
              1);
    }
    return new AddItemsToListNavigationItem.AddItemsToListNavigationBundle(products);
  }

  @Override
  public final AddItemsToListNavigationItem.AddItemsToListNavigationBundle[] newArray(int i) {
    return new AddItemsToListNavigationItem.AddItemsToListNavigationBundle[i];
  }
}
