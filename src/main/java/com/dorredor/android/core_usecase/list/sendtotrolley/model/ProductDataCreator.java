/*
 * Rebuilds a ProductData from a parcel by reading one long followed by three strings.
 */
package com.dorredor.android.core_usecase.list.sendtotrolley.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ProductDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      // The three strings are read in order and passed to the constructor in that same order, so
      // swapping them in the parcel swaps the fields.
      return new ListItemForTrolley.ProductData(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new ListItemForTrolley.ProductData[size];
   }
}
