/*
 * Rebuilds a SendListToTrolleyResult from a parcel: first an inline EligibleItems block, then a
 * count-prefixed list of parcelables.
 */
package com.dorredor.android.core_usecase.list.sendtotrolley.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class SendListToTrolleyResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      // EligibleItems is read directly through its CREATOR, so it takes up the front of the parcel
      // with no null marker.
      ListItemForTrolley.EligibleItems eligibleItems = ListItemForTrolley.EligibleItems.CREATOR.createFromParcel(parcel);
      // For example, a count of 3 reads three parcelables; the loop needs count to be exact, since
      // a negative value makes the ArrayList constructor throw.
      int count = parcel.readInt();
      ArrayList arrayList = new ArrayList(count);
      int index = 0;
      while (index != count) {
         // Each element is loaded with the result class's class loader, and its concrete type is
         // whatever class the parcel records.
         arrayList.add(parcel.readParcelable(SendListToTrolleyResult.class.getClassLoader()));
         index++;
      }
      return new SendListToTrolleyResult(eligibleItems, arrayList);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SendListToTrolleyResult[size];
   }
}
