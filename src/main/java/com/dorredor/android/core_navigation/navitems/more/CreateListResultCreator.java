/*
 * Turns a parcel back into the create-list result, a data-free case that always comes back as the
 * shared INSTANCE.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class CreateListResultCreator
    implements Parcelable.Creator<AddItemsToListNavigationItem.AddItemsToListResult.CreateList> {
  @Override
  public final AddItemsToListNavigationItem.AddItemsToListResult.CreateList createFromParcel(
      Parcel parcel) {
    z0_2.r("parcel", parcel);
    // Consumes the single int written for this case and ignores its value, so the next read on the
    // parcel starts after it.
    parcel.readInt();
    return AddItemsToListNavigationItem.AddItemsToListResult.CreateList.INSTANCE;
  }

  @Override
  public final AddItemsToListNavigationItem.AddItemsToListResult.CreateList[] newArray(int i) {
    return new AddItemsToListNavigationItem.AddItemsToListResult.CreateList[i];
  }
}
