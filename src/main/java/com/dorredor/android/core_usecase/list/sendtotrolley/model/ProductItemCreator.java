/*
 * Rebuilds a ProductItem from a parcel by reading a nested ProductData first and then an int.
 */
package com.dorredor.android.core_usecase.list.sendtotrolley.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ProductItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      // The ProductData is read inline through its CREATOR with no presence marker (long, three
      // strings), so the trailing int must follow it directly.
      return new ListItemForTrolley.IneligibleListItem.ProductItem(ListItemForTrolley.ProductData.CREATOR.createFromParcel(parcel), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new ListItemForTrolley.IneligibleListItem.ProductItem[size];
   }
}
