/*
 * Reads one product record of the add-items-to-list bundle from a parcel in a fixed order: a long,
 * an int, a name string, then a count-prefixed list of categories stored as their names. The
 * values reach the product constructor in the order they are read.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.product2.ShoppingCategory;

public final class AddItemsToListProductCreator
    implements Parcelable.Creator<
        AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product> {
  @Override
  public final AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product createFromParcel(
      Parcel parcel) {
    z0_2.r("parcel", parcel);
    long readLong = parcel.readLong();
    int readInt = parcel.readInt();
    String readName = parcel.readString();
    // This is the number of category names that follow, and zero leaves the parents list empty.
    int readInt2 = parcel.readInt();
    ArrayList parents = new ArrayList(readInt2);
    for (int i = 0; i != readInt2; i++) {
      // Each category is stored as its name string and turned back into a value with valueOf.
      parents.add(ShoppingCategory.valueOf(parcel.readString()));
    }
    return new AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product(
        readLong, readInt, readName, parents);
  }

  @Override
  public final AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product[] newArray(int i) {
    return new AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product[i];
  }
}
