/*
 * Decodes the added-to-list result from a parcel as one string followed by one int, passed to the
 * constructor in that order.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class AddedToListResultCreator
    implements Parcelable.Creator<AddItemsToListNavigationItem.AddItemsToListResult.AddedToList> {
  @Override
  public final AddItemsToListNavigationItem.AddItemsToListResult.AddedToList createFromParcel(
      Parcel parcel) {
    z0_2.r("parcel", parcel);
    // Java evaluates arguments left to right, so the string is read before the int, which matches
    // the parcel layout.
    return new AddItemsToListNavigationItem.AddItemsToListResult.AddedToList(
        parcel.readString(), parcel.readInt());
  }

  @Override
  public final AddItemsToListNavigationItem.AddItemsToListResult.AddedToList[] newArray(int i) {
    return new AddItemsToListNavigationItem.AddItemsToListResult.AddedToList[i];
  }
}
