/*
 * Rebuilds EligibleItems from a parcel: a count-prefixed list of ProductData, then an int, then a
 * BigDecimal read as a serialized object.
 */
package com.dorredor.android.core_usecase.list.sendtotrolley.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class EligibleItemsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      int count = parcel.readInt();
      ArrayList arrayList = new ArrayList(count);
      int index = 0;
      // The loop stops only when index equals count exactly, so it relies on readInto moving index
      // forward by the step of 1 passed to it.
      while (index != count) {
         // adds the next ProductData from the parcel to the list and returns the advanced index
         index = ViewHelpers.readInto(ListItemForTrolley.ProductData.CREATOR, parcel, arrayList, index, 1);
      }
      // The int and the BigDecimal come after the whole list; reading them earlier would misread
      // the product entries.
      int value = parcel.readInt();
      return new ListItemForTrolley.EligibleItems(arrayList, value, (BigDecimal) parcel.readSerializable());
   }

   @Override
   public final Object[] newArray(int size) {
      return new ListItemForTrolley.EligibleItems[size];
   }
}
