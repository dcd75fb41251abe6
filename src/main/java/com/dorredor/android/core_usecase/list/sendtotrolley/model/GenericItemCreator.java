/*
 * Rebuilds a GenericItem from a parcel by reading one string followed by one int.
 */
package com.dorredor.android.core_usecase.list.sendtotrolley.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class GenericItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      // Arguments are evaluated left to right, so the string must come before the int in the
      // parcel.
      return new ListItemForTrolley.IneligibleListItem.GenericItem(parcel.readString(), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new ListItemForTrolley.IneligibleListItem.GenericItem[size];
   }
}
